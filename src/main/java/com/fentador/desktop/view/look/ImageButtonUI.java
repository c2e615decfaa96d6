/*
 * Button UI that draws one of four nine-patch images stretched to the button's size, then lets
 * BasicButtonUI paint the text and icon on top. installUI turns off the default fill and focus
 * painting and turns rollover on, so the rollover image can be chosen.
 */
package com.fentador.desktop.view.look;

import java.awt.Graphics;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ButtonModel;
import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicButtonUI;

import com.noblemaster.lib.base.gui.swing.image.NinePatchImage;

/*** Image Button UI: paints the nine-patch of the button's state, then its text and icon ***/

public class ImageButtonUI extends BasicButtonUI {
	private final NinePatchImage normal, rollover, pressed, disabled;
	
	public ImageButtonUI(NinePatchImage normal, NinePatchImage rollover, NinePatchImage pressed, NinePatchImage disabled) {
		this.normal = normal;
		this.rollover = rollover;
		this.pressed = pressed;
		this.disabled = disabled;
	}
	
	@Override
	public void installUI(JComponent c) {
		super.installUI(c);
		AbstractButton button = (AbstractButton)c;
		button.setContentAreaFilled(false);
		button.setFocusPainted(false);
		button.setRolloverEnabled(true);
		button.setBorder(BorderFactory.createEmptyBorder(4, 8, 4, 8));
	}
	
	@Override
	public void paint(Graphics g, JComponent c) {
		ButtonModel model = ((AbstractButton)c).getModel();
		// Disabled takes precedence over every other state, and pressed also needs the mouse still
		// over the button (armed); a null image paints nothing behind the text.
		NinePatchImage image = !model.isEnabled() ? disabled 
				: model.isPressed() && model.isArmed() ? pressed 
				: model.isRollover() ? rollover : normal;
		if (image != null)
			image.paint(g, 0, 0, c.getWidth(), c.getHeight());
		super.paint(g, c);
	}
}
