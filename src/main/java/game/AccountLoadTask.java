/*
 * Fetches the current account's state from the account API and rebuilds the owner panel's tabs
 * from it. compute returns either a one-element array holding the GameState or the exception it
 * caught. finished reads that value back through getResult, hides the busy panel, and then either
 * shows the error label or clears and refills the tabbed pane. The tabs go in this order: the
 * fixed tabs, then a wall tab restored from the saved wall state, then tabs that depend on
 * permission flags.
 */
package game;

import java.util.logging.Level;

class AccountLoadTask extends AsyncTask {

    final AccountPanel owner;

    AccountLoadTask(AccountPanel owner) {
        super();
        this.owner = owner;
    }

    @Override
    public Object compute() {
        try {
            // load account
            AccountApi server = Game.getInstance().getAccountApi();
            // The token comes from the same API object, so no extra login data is needed here.
            GameState result = server.getAccount(server.getToken());
            // Wrapping success in an Object[] lets finished tell it apart from a failure with a
            // single instanceof check.
            return new Object[] { result };
        }
        catch (Exception e) {
            AccountPanel.logger.log(Level.WARNING, "Cannot retrieve account data: " + (e != null ? e.getMessage() : "null"));
            // The exception is returned instead of thrown, so finished can report it to the user.
            return e;
        }
    }

    @Override
    public void finished() {
        Object result = getResult();

        // done
        owner.busyPanel.setVisible(false);

        // Any non-Exception result is assumed to be the array built in compute and is cast at the
        // next step.
        if (result instanceof Exception) {
            owner.errorLabel.setVisible(true);
            owner.errorLabel.setText(Messages.get("error.NoData[i18n]: No Data"));
        }
        else {
            Object[] array = (Object[])result;
            GameState state = (GameState)array[0];
            Attributes type = state.getPermissions();

            // fill tab panel
            owner.tabbedPane.removeAll();
            owner.tabbedPane.setVisible(true);

            // overview
            owner.tabbedPane.addTab(Messages.get("label.Overview[i18n]: Overview"), owner.overviewTab);
            owner.tabbedPane.addTab(Messages.get("label.Admins[i18n]: Admins"), owner.adminsTab);

            WallPanel wall = new WallPanel(Game.getInstance().getClient().getWallApi());
            wall.addListener(new WallListener(this, wall));
            owner.tabbedPane.addTab(Messages.get("label.Wall[i18n]: Wall"), wall);
            // The saved wall state is applied before Settings is reset to a new Default and saved.
            // A later load therefore starts from Default unless another state is stored in
            // between.
            wall.setState(Settings.getWallState());

            Settings.setWallState(new Default());
            Settings.save();

            // update runs after setState, so the wall loads using the restored state.
            wall.update();

            // add tabs based on permissions
            if (type.isSet(Session.NEWS)) {
                owner.tabbedPane.addTab(Messages.get("label.News[i18n]: News"), owner.newsTab);
            }
            // Each flag is tested separately, so any combination of these tabs can appear, always
            // in this order.
            if (type.isSet(Session.USER)) {
                owner.tabbedPane.addTab(Messages.get("label.User[i18n]: User"), owner.userTab);
            }
            if (type.isSet(Session.GAME)) {
                owner.tabbedPane.addTab(Messages.get("label.Game[i18n]: Game"), owner.gameTab);
            }
            if (type.isSet(Session.CASH)) {
                owner.tabbedPane.addTab(Messages.get("label.Cash[i18n]: Cash"), owner.cashTab);
            }

            // re-layout needed
            owner.getParent().validate();
            // The repaint follows validate on the parent so the newly added tabs are drawn at
            // their new layout.
            owner.getParent().repaint();
        }
    }

}
