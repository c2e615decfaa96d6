/*
 * Mutable data holder in which every field is read and written through a plain getter and setter
 * with no checks, so values, including null, are stored exactly as given.
 */
package game;

public class GameInfo {

    /**
     * Both constructors set id explicitly, and the no-argument one passes 0, so this initializer
     * never decides the starting id on its own.
     */
    private long id = 0;
    private String name;
    private boolean active;

    private PlayerId region;
    private String email;
    private String phone;

    private String city;
    private String country;
    private String language;
    private Attributes preferences;

    private Default session;
    private long lastLogin;

    public GameInfo() {
        // The no-argument form delegates to the id constructor with 0, so both creation paths
        // share one body.
        this(0);
    }

    /**
     * Only id is assigned here. The object fields stay null, active stays false and lastLogin
     * stays 0 until their setters are called.
     */
    public GameInfo(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public PlayerId getRegion() {
        return region;
    }

    public void setRegion(PlayerId region) {
        this.region = region;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public Attributes getPreferences() {
        return preferences;
    }

    public void setPreferences(Attributes preferences) {
        this.preferences = preferences;
    }

    public Default getSession() {
        return session;
    }

    public void setSession(Default session) {
        this.session = session;
    }

    public long getLastLogin() {
        return lastLogin;
    }

    public void setLastLogin(long lastLogin) {
        this.lastLogin = lastLogin;
    }

}
