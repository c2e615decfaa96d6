/*
 * Callback that hands one Guild to its implementer through onGuild.
 */
package game;

public interface GuildCallback {

    public void onGuild(Guild guild);

}
