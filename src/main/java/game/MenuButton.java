/*
 * Swing button painted by ImageButtonUI from nine-patch images. The images are loaded once into
 * static fields when the class is initialized, so all instances share them. Every convenience
 * constructor delegates to the three-argument one, filling in a null text or icon and false for
 * special.
 */
package game;

import javax.swing.Icon;
import javax.swing.JButton;

import com.fentador.desktop.view.look.ImageButtonUI;
import com.noblemaster.lib.base.gui.swing.image.ImageLoader;
import com.noblemaster.lib.base.gui.swing.image.NinePatchImage;

public class MenuButton extends JButton {

    /**
     * These static fields are loaded during class initialization, so a failure to load an image
     * surfaces at the first use of MenuButton.
     */
    private static final NinePatchImage normalImage = new NinePatchImage(ImageLoader.load("jar:conf/image/gui/button_menu_normal.9.png"));
    private static final NinePatchImage rolloverImage = new NinePatchImage(ImageLoader.load("jar:conf/image/gui/button_menu_rollover.9.png"));
    private static final NinePatchImage pressedImage = new NinePatchImage(ImageLoader.load("jar:conf/image/gui/button_menu_pressed.9.png"));
    private static final NinePatchImage disabledImage = new NinePatchImage(ImageLoader.load("jar:conf/image/gui/button_menu_disabled.9.png"));

    private static final NinePatchImage specialNormalImage = new NinePatchImage(ImageLoader.load("jar:conf/image/gui/button_menu_special_normal.9.png"));
    private static final NinePatchImage specialRolloverImage = new NinePatchImage(ImageLoader.load("jar:conf/image/gui/button_menu_special_rollover.9.png"));

    public MenuButton() {
        this(null, null, false);
    }

    public MenuButton(String text) {
        this(text, null, false);
    }

    public MenuButton(String text, boolean special) {
        this(text, null, special);
    }

    public MenuButton(Icon icon) {
        this(null, icon, false);
    }

    public MenuButton(String text, Icon icon, boolean special) {
        super(text, icon);
        // Only the normal and rollover images depend on special. For example, special true pairs
        // the special normal and rollover images with the same pressed and disabled images used by
        // ordinary buttons.
        setUI(new ImageButtonUI((special ? specialNormalImage : normalImage), (special ? specialRolloverImage : rolloverImage), pressedImage, disabledImage));
    }

}
