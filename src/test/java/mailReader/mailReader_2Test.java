/*
 * JUnit tests that start mailReader_2 through main, take the newest frame and check it through its
 * fields and interaction objects. Each test waits on the Swing event thread for changes to settle,
 * reads colours by painting into an offscreen image or, once, from the screen with Robot, and
 * disposes of the frame afterwards. The tests cover bean icons, property rules, the first
 * painting, turning clicks and list selections into text, the layout after a resize, and the text
 * the lens shows over each part.
 */
package mailReader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import IndependentInteraction.IndependentInteraction_2;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.beans.BeanInfo;
import java.beans.Introspector;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class mailReader_2Test {
	/**
	 * The text area must contain this after the element in cell 0 is selected.
	 */
	static final String paintText = "An oil painting on canvas.";
	mailReader_2 reader;
	IndependentInteraction_2 inter;

	@Before
	public void start() throws Exception {
		mailReader_2.main(new String[0]);
		// The empty task returns only after startup work already queued on the event thread has
		// run.
		onEventThread(() -> {
		});
		Frame[] frames = Frame.getFrames();
		// Relies on the frame just created being the last one Frame.getFrames returns.
		reader = (mailReader_2) frames[frames.length - 1];
		inter = reader.getIndependentInteraction();
	}

	@After
	public void stop() throws Exception {
		SwingUtilities.invokeAndWait(() -> reader.dispose());
	}

	void onEventThread(Runnable r) throws Exception {
		// The second empty task also waits for events that r itself queued.
		SwingUtilities.invokeAndWait(r);
		SwingUtilities.invokeAndWait(() -> {
		});
	}

	Color pixel(Component c, int x, int y) {
		// The component needs a nonzero size, since the image has exactly its width and height.
		BufferedImage image = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
		c.paint(image.getGraphics());
		return new Color(image.getRGB(x, y));
	}

	void dispatch(Component c, int id, int x, int y) throws Exception {
		// A MouseEvent with no modifiers, a click count of 1 and no popup trigger, dispatched
		// straight to the component.
		onEventThread(() -> c.dispatchEvent(new MouseEvent(c, id, 0, 0, x, y, 1, false)));
	}

	@Test
	public void beanIcons() throws Exception {
		BeanInfo info = Introspector.getBeanInfo(mailReader_2.class);
		// Colour icons of 16 and 32 pixels must exist, and the mono icon must be absent.
		assertEquals(16, new ImageIcon(info.getIcon(BeanInfo.ICON_COLOR_16x16)).getIconWidth());
		assertEquals(32, new ImageIcon(info.getIcon(BeanInfo.ICON_COLOR_32x32)).getIconWidth());
		assertNull(info.getIcon(BeanInfo.ICON_MONO_16x16));
	}

	@Test
	public void contextInfosReachTheCartesianInteraction() {
		Vector pair = new Vector(), context = new Vector(), infos = new Vector();
		pair.add("light");
		pair.add("low");
		context.add(pair);
		infos.add(context);
		inter.setContextInfos(infos);
		// The cartesian interaction must hold the very Vector set on the reader's interaction, not
		// a copy.
		assertSame(infos, reader.independentCartesianRepObject.getContextInfos());
	}

	@Test
	public void propertyRules() {
		IndependentInteraction_2 text = reader.independentTextAreaRepObject;
		Vector painting = new Vector();
		// The trailing space is trimmed, so the plain name finds the same Vector.
		text.setProperty("setPainting ", painting);
		assertSame(painting, text.getProperty("setPainting"));
		assertEquals(0, text.getProperty("noSuchProperty").size());
		// Location and size come live from the component and must match the reader's text area
		// fields.
		int[] location = (int[]) text.getProperty("getLocation").elementAt(0);
		int[] size = (int[]) text.getProperty("getSize").elementAt(0);
		assertEquals(new Point(reader.textAreaPosX, reader.textAreaPosY), new Point(location[0], location[1]));
		assertEquals(new Dimension(reader.textAreaWidth, reader.textAreaHeight), new Dimension(size[0], size[1]));
		assertEquals(new Point(location[0], location[1]), reader.textAreaRep.getLocation());
		assertEquals(new Dimension(size[0], size[1]), reader.textAreaRep.getSize());
	}

	@Test
	public void startShowsTheCollectionAndThePainting() throws Exception {
		assertTrue(Arrays.asList(reader.getContentPane().getComponents())
				.containsAll(Arrays.asList(reader.cartesianRep, reader.textAreaRep, reader.paintsRender)));
		// Same column count as the panel's own columns(); 16 pixels into a cell is well inside an
		// image drawn at offset 2.
		int columns = reader.cartesianRep.getWidth() / 36;
		Point last = new Point((105 % columns) * 36 + 16, (105 / columns) * 36 + 16);
		// Cell 105 must show image colour, and the cell to its right must be plain white.
		assertEquals(new Color(0xc8d8f0), pixel(reader.cartesianRep, last.x, last.y));
		assertEquals(Color.white, pixel(reader.cartesianRep, last.x + 36, last.y));
		// Building an ImageIcon waits for the image to load before its pixel is read.
		new ImageIcon((Image) reader.independentPaintsRenderRepObject.getProperty("setImageToRender").elementAt(0));
		assertEquals(new Color(0xfff4d6),
				pixel(reader.paintsRender, reader.paintsRender.getWidth() / 2, reader.paintsRender.getHeight() / 2));
	}

	@Test
	public void clickOnAnElementShowsItsText() throws Exception {
		Component cartesian = reader.cartesianRep;
		// The bottom-right corner hits no element, so the text area stays empty.
		dispatch(cartesian, MouseEvent.MOUSE_CLICKED, cartesian.getWidth() - 2, cartesian.getHeight() - 2);
		assertEquals("", reader.textAreaRep.getText());
		// The point (10, 10) lies in cell 0.
		dispatch(cartesian, MouseEvent.MOUSE_CLICKED, 10, 10);
		assertTrue(reader.textAreaRep.getText().contains(paintText));
		Point lens = reader.informationalLens.getLocationOnScreen();
		// Robot reads the real screen, so this needs a display and the lens showing its yellow
		// background on top.
		assertEquals(new Color(255, 255, 204), new Robot().getPixelColor(lens.x + 5, lens.y + 5));
	}

	@Test
	public void resizeLaysThePartsOut() throws Exception {
		// The tests expect a 1000 by 700 frame to give these exact bounds.
		onEventThread(() -> reader.setSize(1000, 700));
		Component cartesian = reader.cartesianRep, text = reader.textAreaRep;
		Rectangle list = cartesian.getBounds(), image = reader.paintsRender.getBounds(), exit = reader.exit.getBounds();
		assertEquals(new Dimension(598, 580), list.getSize());
		// The text area sits 2 pixels right of the list and 5 pixels below the image, with the
		// image left-aligned to it.
		assertEquals(new Point(list.x + list.width + 2, image.y + image.height + 5), text.getLocation());
		assertEquals(text.getX(), image.x);
		assertFalse(list.intersects(image) || list.intersects(text.getBounds()) || list.intersects(exit));
		assertEquals("mail senders", reader.getCometInformations(cartesian.getX() + 5, cartesian.getY() + 5).elementAt(0));
		assertEquals("mail messages", reader.getCometInformations(text.getX() + 5, text.getY() + 5).elementAt(0));
		// The point (0, 0) falls outside every part, so the reader's own entry is returned.
		assertEquals("mail reader", reader.getCometInformations(0, 0).elementAt(0));
	}

	@Test
	public void listSelectionShowsTheText() throws Exception {
		// The same component-and-name shape that setFUI sends, naming a list view instead.
		Vector fui = new Vector();
		fui.add(reader.cartesianRep);
		fui.add("listRepresentation");
		reader.processFUIChanged(fui);
		// Selecting item 0 through the published ItemListener must show the same text as clicking
		// cell 0.
		ItemListener l = (ItemListener) reader.independentCartesianRepObject.getProperty("addItemListener").elementAt(0);
		onEventThread(() -> l.itemStateChanged(
				new ItemEvent(new JCheckBox(), ItemEvent.ITEM_STATE_CHANGED, Integer.valueOf(0), ItemEvent.SELECTED)));
		assertTrue(reader.textAreaRep.getText().contains(paintText));
	}

	@Test
	public void lensShowsThePartUnderIt() throws Exception {
		Component lens = reader.informationalLens, text = reader.textAreaRep;
		// Just moving the lens must update its text to the comet name of the part beneath it.
		onEventThread(() -> lens.setLocation(text.getX() + 5, text.getY() + 5));
		assertTrue(reader.informationalLens.getText().contains("TextAreaRenderComet"));
		onEventThread(() -> lens.setLocation(reader.cartesianRep.getX() + 5, reader.cartesianRep.getY() + 5));
		assertTrue(reader.informationalLens.getText().contains("CartesianRepresentationComet"));
		dispatch(lens, MouseEvent.MOUSE_PRESSED, 10, 10);
		// A drag far past the top-left corner is clamped to (0, 0), where the lens lies over the
		// frame itself.
		dispatch(lens, MouseEvent.MOUSE_DRAGGED, -1000, -1000);
		assertEquals(new Point(0, 0), lens.getLocation());
		assertTrue(reader.informationalLens.getText().contains("MailReaderComet"));
	}
}
