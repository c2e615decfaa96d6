/*
 * Fixed set of relation kinds between parties. Each has a display name, a message key, a colour
 * and three flags.
 */
package game;

import java.io.Serializable;

public enum Mode implements Serializable {
    /**
     * Flag order is formal, cancelable, attackable. Only NEUTRAL and AT_WAR are attackable.
     * ALLIANCE, AT_PEACE and both vassal sides are cancelable.
     */
    NEUTRAL("Neutral", "label.Neutral[i18n]: Neutral", 0xFFF8F8F8, false, false, true),
    ALLIANCE("Alliance", "label.Alliance[i18n]: Alliance", 0xFF00FF00, true, true, false),
    AT_WAR("At War", "label.AtWar[i18n]: At War", 0xFFFF0000, false, false, true),
    AT_PEACE("Peace Treaty", "label.PeaceTreaty[i18n]: Peace Treaty", 0xFF00AEEF, true, true, false),
    CEASE_FIRE("Cease Fire", "label.CeaseFirle[i18n]: Cease Fire", 0xFFF8F8F8, true, false, false),
    VASSAL_MASTER("Overlord", "label.Overlord[i18n]: Overlord", 0xFF00AEEF, true, true, false),
    VASSAL_SLAVE("Vassal", "label.Vassal[i18n]: Vassal", 0xFF00AEEF, true, true, false);

    private final String name;
    private final String i18n;
    private final int color;
    private boolean formal;
    private boolean cancelable;
    private boolean attackable;

    /**
     * Arguments map one to one onto the fields. The last three booleans must follow the formal,
     * cancelable, attackable order.
     */
    private Mode(String name, String i18n, int color,
            boolean formal, boolean cancelable, boolean attackable) {
        this.name = name;
        this.i18n = i18n;
        this.color = color;
        this.formal = formal;
        this.cancelable = cancelable;
        this.attackable = attackable;
    }

    public String getI18n() {
        return i18n;
    }

    public int getColor() {
        return color;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public boolean isAttackable() {
        return attackable;
    }
}
