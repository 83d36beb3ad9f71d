/*
 * Builds a Swing frame with absolute positioning that shows three views side by side: a large data
 * view on the left, an image view at top right and a text view at bottom right, with a row of
 * three buttons under the data view. Each view is configured only through its own
 * IndependentInteraction_2 object, using string-keyed setProperty and getProperty calls that carry
 * their arguments in a Vector. The constructor builds the whole layout once in initComponents, and
 * processWindowResized recomputes the same geometry from the current frame size. Selection events
 * from the active left-hand representation end in oneItemWasSelected, which loads a text file into
 * the text view. Lens movement is hit-tested against the three views to choose what the lens
 * shows, and context updates arrive through the interaction object passed to
 * setIndependentInteraction and are forwarded to the data view.
 */
package mailReader;

import CUI_MailReader.CUI_MailReader_2;

import ContextListener.ContextListener_2;

import ContextorSimulator.ContextorSimulator_2;

import FUI_Listener.FUI_Listener_2;

import IndependentInteraction.IndependentInteraction_2;

import cartesianRepresentation.cartesianRepresentation_2;

import cometLens.cometLens_2;

import imageRender.imageRender_2;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import selectedElemListener.selectedElemListener_2;

import textAreaRender.textAreaRender_2;

public class mailReader_2 extends JFrame {
	/**
	 * The three view components; in initComponents each is linked to its matching
	 * IndependentInteraction_2 before it is added to the content pane.
	 */
	cartesianRepresentation_2 cartesianRep = new cartesianRepresentation_2();
	textAreaRender_2 textAreaRep = new textAreaRender_2();
	imageRender_2 paintsRender = new imageRender_2();

	/**
	 * One property channel per view, plus mailIndependentobjectInter, which stays null until
	 * setIndependentInteraction is called; processNewContextInfos reads context from it, so that
	 * call must come first.
	 */
	IndependentInteraction_2 independentCartesianRepObject = new IndependentInteraction_2(),
							independentTextAreaRepObject = new IndependentInteraction_2(),
							independentPaintsRenderRepObject = new IndependentInteraction_2(),
							mailIndependentobjectInter;
	/**
	 * Filled by processNewContextInfos from mailIndependentobjectInter; this is a separate field
	 * from contextInfos, which only the setters and getContextInfos use.
	 */
	Vector contexInfos = new Vector();
	/**
	 * Holds exactly two entries after setConceptValues, the concept names and then their image
	 * paths, and is sent whole to the data view through setData.
	 */
	Vector cometData = new Vector();
	/**
	 * Parallel vectors: the entry at index i of conceptImageRef is the .gif path built from the
	 * entry at index i of conceptValues.
	 */
	Vector conceptValues = new Vector(), conceptImageRef = new Vector();

	/**
	 * Initial frame size and the fixed top-left corner of the left data view; every other position
	 * is derived from these.
	 */
	int mailFrameWidth = 850, mailFrameHeight = 650, posXFacetRepSequentielle = 2, posYFacetRepSequentielle = 5;
	/**
	 * Size of the left data view, recomputed on each resize as frame width minus imageRenderWidth
	 * minus rightMargin, and frame height minus 120.
	 */
	int widthFacetRepSequentielle, heightFacetRepSequentielle;
	/**
	 * Text view bounds are kept as fields so getCometInformations can hit-test against them;
	 * textRenderingToButtom is the gap kept between the text view and the bottom of the frame.
	 */
	int textAreaPosX = 0, textAreaPosY = 0, textAreaWidth = 0, textAreaHeight = 0, textRenderingToButtom = 30;
	/**
	 * imageRenderWidth is the width reserved on the right for the image and text views;
	 * paintsRenderWidth and paintsRenderHeight are overwritten with the computed image view size.
	 */
	int paintsRenderWidth = 400, paintsRenderHeight = 400, imageRenderWidth = 400, rightMargin = 2, spaceInterComponent = 2;
	CUI_MailReader_2 CUI_mailReader;
	ContextorSimulator_2 currentContextInfo;
	Vector contextInfos = new Vector();
	String myName = "mailReader";
	boolean adaptable = true, transition = false, internalAdapt = false;
	/**
	 * Set to true once the lens enters the data view; it suppresses repeated setPainting requests
	 * until lensStopMoving clears it.
	 */
	boolean lensStillMoving = false;
	String concept = "sequential and \n huge data space", task = "display and select";
	int currentWidth = 0, currentHeight = 0;
	cometLens_2 informationalLens;
	/**
	 * The buttons are sized and placed by hand because the content pane uses no layout manager.
	 */
	JButton activateInformationLens = new JButton("Lens"), mainMenu = new JButton("Home"), exit = new JButton("Exit");

	/**
	 * Builds the frame on the Swing event thread, then hands it a fresh interaction object so
	 * context updates reach processNewContextInfos.
	 */
	public static void main(String[] args) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				new mailReader_2().setIndependentInteraction(new IndependentInteraction_2());
			}
		});
	}

	/**
	 * Stores the interaction object and registers the frame's context listener on it;
	 * currentContextInfosListener is created by a field initializer, so it already exists when
	 * this runs after construction.
	 */
	public void setIndependentInteraction(IndependentInteraction_2 inter) {
		mailIndependentobjectInter = inter;
		mailIndependentobjectInter.addContextListener(currentContextInfosListener);
	}

	/**
	 * Fills the text view with the contents of a text file. The file name comes from the first
	 * entry of conceptValues, so with the values from setConceptValues it is
	 * paints/paintOne/paintIcon.txt whatever the selection holds. When elements is null, the
	 * selection is fetched from the data view instead.
	 */
	public void oneItemWasSelected(Vector elements) {
		Vector values = new Vector();
		String begin = "paints/paintOne/", end = ".txt", beginTxt = " ";
		BufferedReader entree_txt;
		FileReader fichier_txt;
		Vector selectedElems;
		String ligne;
		String txtToDisplay;

		/* trouver l'element selectionne ici */
		if (elements == null)
			selectedElems = independentCartesianRepObject
					.getProperty("getSelectedElement");
		else
			selectedElems = elements;

		// on prend le premier element de la liste
		txtToDisplay = begin.concat((String) conceptValues.elementAt(0)).concat(end);
		try {
			fichier_txt = new FileReader(txtToDisplay);
			entree_txt = new BufferedReader(fichier_txt);
			// Lecture premiere ligne

			ligne = entree_txt.readLine();
			// Each line is trimmed and followed by a newline, appended after the initial single
			// space; a file with the lines "a " and " b" yields " a\nb\n".
			while (ligne != null) {
				beginTxt = beginTxt.concat(ligne.trim());
				beginTxt = beginTxt.concat("\n");
				ligne = entree_txt.readLine();
			}

		} catch (IOException e) {
			System.out.println("make sure that the path of the file is correct");
		}
		// Reached both after a successful read and after an IOException, so on failure the text
		// view receives whatever was gathered, at least the single leading space.
		values.add(beginTxt);
		independentTextAreaRepObject.setProperty("setText", values);

	}

	public void takeNewContextInfos() {
	}

	public IndependentInteraction_2 getIndependentInteraction() {
		return mailIndependentobjectInter;
	}

	public void setCurrentContextInfos(Vector infos) {
		contextInfos = infos;
	}

	/**
	 * Fallback lens content used when the lens is over none of the three views; it is always a
	 * one-element Vector.
	 */
	public Vector getCometInfos() {
		Vector infos = new Vector();
		infos.add("MailReaderComet");
		return infos;
	}

	public void setContextInfos(Vector infos) {
		contextInfos = infos;
	}

	public Vector getContextInfos() {
		return contextInfos;
	}

	public void setContexter(ContextorSimulator_2 contexter) {
		currentContextInfo = contexter;
	}

	public ContextorSimulator_2 getContexter() {
		return currentContextInfo;
	}

	public void setAdaptable(boolean a) {
		adaptable = a;
	}

	public boolean isAdaptable() {
		return adaptable;
	}

	public void setTransition(boolean t) {
		transition = t;
	}

	public boolean isTransition() {
		return transition;
	}

	public void setConcept(String c) {
		concept = c;
	}

	public String getConcept() {
		return concept;
	}

	public void setTask(String t) {
		task = t;
	}

	public String getTask() {
		return task;
	}

	public void setCui(CUI_MailReader_2 cui) {
		CUI_mailReader = cui;
	}

	/**
	 * Maps a point to a label by testing the stored layout fields with inclusive bounds: data view
	 * first, then text view, else the whole reader. With the initial layout, (100, 100) lies in
	 * the data view (x 2..450, y 5..535) and gives "mail senders", and (500, 500) lies in the text
	 * view (x 452..848, y 404..620) and gives "mail messages". The image view is not tested, so
	 * (500, 100) gives "mail reader".
	 */
	public Vector getCometInformations(int x, int y) {
		Vector infos = new Vector();
		if ((x >= posXFacetRepSequentielle)
				&& (x <= (posXFacetRepSequentielle + widthFacetRepSequentielle))
				&& (y >= posYFacetRepSequentielle)
				&& (y <= posYFacetRepSequentielle + heightFacetRepSequentielle))
			infos.add("mail senders");
		else if ((x >= textAreaPosX) && (x <= (textAreaPosX + textAreaWidth))
				&& (y >= textAreaPosY)
				&& (y <= (textAreaPosY + textAreaHeight)))
			infos.add("mail messages");
		else
			infos.add("mail reader");

		return infos;

	}

	public void enteringTransition() {
	}

	public void leavingTransition() {
	}

	/**
	 * Passes context events from the interaction object to the frame; only newContextInfos does
	 * any work.
	 */
	public class ContextInfosListener implements ContextListener_2 {
		public void newContextInfos() {
			processNewContextInfos();
		}

		public void newProperties() {
		}

	}

	/**
	 * Created during field initialization, before the constructor body runs, so
	 * setIndependentInteraction can register it at any time after construction.
	 */
	ContextInfosListener currentContextInfosListener = new ContextInfosListener();

	/**
	 * Registers the resize handler first, then builds all components. An exception from
	 * initComponents is only printed, and because initComponents shows the frame early, a failure
	 * can leave a partly built window on screen.
	 */
	public mailReader_2() {
		addComponentListener(new ComponentListener() {
			public void componentHidden(ComponentEvent e) {
			}

			public void componentMoved(ComponentEvent e) {
			}

			public void componentResized(ComponentEvent e) {
				processWindowResized();
			}

			public void componentShown(ComponentEvent e) {
			}
		});
		try {
			initComponents();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Repeats the geometry of initComponents using the current frame size instead of the initial
	 * constants. The text and image views always get width imageRenderWidth - 4 = 396, because the
	 * data view takes everything else. For a 1000 x 800 frame: data view 598 x 680, text view 396
	 * x 266 at (602, 504), image view 396 x 494 at (602, 5), buttons at y 695. A frame narrower
	 * than 402 pixels gives the data view a negative width.
	 */
	public void processWindowResized() {
		Vector values = new Vector();
		int size[] = new int[2];
		/* taille de la representation cartesienne */
		widthFacetRepSequentielle = getSize().width - imageRenderWidth
				- rightMargin;
		heightFacetRepSequentielle = getSize().height - 120;
		size[0] = widthFacetRepSequentielle;
		size[1] = heightFacetRepSequentielle;
		values.add(size);
		independentCartesianRepObject.setProperty("setSize", values);

		/* taille de la fenetre de rendu du texte */
		textAreaWidth = getSize().width - posXFacetRepSequentielle
				- widthFacetRepSequentielle - spaceInterComponent - rightMargin;
		textAreaHeight = (3 * getSize().height) / 9;
		Vector values1 = new Vector();
		int size1[] = new int[2];
		size1[0] = textAreaWidth;
		size1[1] = textAreaHeight;
		values1.add(size1);
		independentTextAreaRepObject.setProperty("setSize", values1);

		/* changement de la position du rendu du texte */
		textAreaPosX = posXFacetRepSequentielle + widthFacetRepSequentielle
				+ spaceInterComponent;
		textAreaPosY = getSize().height - textAreaHeight - textRenderingToButtom;
		Vector values2 = new Vector();
		int size2[] = new int[2];
		size2[0] = textAreaPosX;
		size2[1] = textAreaPosY;
		values2.add(size2);
		independentTextAreaRepObject.setProperty("setLocation", values2);

		/* le rendu de l'image reste au dessus du texte */
		paintsRenderWidth = textAreaWidth;
		paintsRenderHeight = getSize().height - textAreaHeight
				- posYFacetRepSequentielle - textRenderingToButtom - 5;
		Vector values3 = new Vector();
		values3.add(new int[] { paintsRenderWidth, paintsRenderHeight });
		independentPaintsRenderRepObject.setProperty("setSize", values3);
		Vector values4 = new Vector();
		values4.add(new int[] { textAreaPosX, posYFacetRepSequentielle });
		independentPaintsRenderRepObject.setProperty("setLocation", values4);

		/* les boutons restent sous la representation cartesienne */
		int w = exit.getWidth(), posy = posYFacetRepSequentielle
				+ heightFacetRepSequentielle + 10;
		// Buttons are right-aligned under the data view, each placed 20 pixels left of the next.
		// All three use the exit button's current width, so with the 80-pixel width from
		// initComponents each step is 100 pixels.
		exit.setLocation(widthFacetRepSequentielle - w - 10, posy);
		mainMenu.setLocation(exit.getX() - (w + 20), posy);
		activateInformationLens.setLocation(mainMenu.getX() - (w + 20), posy);
	}

	/**
	 * Pulls the latest context from mailIndependentobjectInter and passes it unchanged to the data
	 * view. It then walks that context as a Vector of contexts, each a Vector of Vectors read as
	 * key/value pairs. Any element that is not a Vector raises a ClassCastException, and a null
	 * mailIndependentobjectInter raises a NullPointerException.
	 */
	public void processNewContextInfos() {
		int i = 0, j = 0;
		contexInfos = mailIndependentobjectInter.getContextInfos();
		int size = contexInfos.size();
		independentCartesianRepObject.setContextInfos(contexInfos);
		for (int k = 0; k < size; k++) {
			Vector currentContext = (Vector) contexInfos.elementAt(k);
			int sizeContext = currentContext.size();
			for (i = 0; i < sizeContext; i++) {
				int sizeContexterInfos = ((Vector) currentContext.elementAt(i)).size();
				// paires cle/valeur, non exploitees pour l'instant
				for (j = 0; j < sizeContexterInfos - 1; j = j + 2) {
				}
			}
		}
	}

	/**
	 * Adds 106 identical names to conceptValues, derives one .gif path per name, then stores both
	 * vectors in cometData. It must run exactly once, before the data view receives setData; a
	 * second call would double both vectors and add two more entries to cometData.
	 */
	public void setConceptValues() {
		int i, sizeConceptValues;
		String ref;
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");
		conceptValues.add("paintIcon");

		sizeConceptValues = conceptValues.size();
		for (i = 0; i < sizeConceptValues; i++) {
			// Each path is paints/paintOne/ plus the name plus .gif, which here is
			// paints/paintOne/paintIcon.gif every time.
			ref = "paints/paintOne/";
			ref = ref.concat((String) conceptValues.elementAt(i));
			ref = ref.concat(".gif");
			conceptImageRef.add(ref);
		}
		cometData.add(conceptValues);
		cometData.add(conceptImageRef);
	}

	/**
	 * Builds a two-element Vector holding an int array with 1, then the concept value at the index
	 * carried by the event. The event item must be an Integer index within conceptValues; any
	 * other type fails the cast, and an index out of range throws.
	 */
	public void processOneElemWasSelectedFromList(ItemEvent e) {
		Vector v = new Vector();
		int[] i = new int[1];
		i[0] = 1;
		v.add(i);
		v.add(conceptValues
				.elementAt(((Integer) e.getItem()).intValue()));
		oneItemWasSelected(v);
	}

	/**
	 * Like the list case, except the event item itself becomes the second element, whatever its
	 * type.
	 */
	public void processOneElemWasSelectedFromChoice(ItemEvent e) {
		Vector v = new Vector();
		int[] i = new int[1];
		i[0] = 1;
		v.add(i);
		v.add(e.getItem());
		oneItemWasSelected(v);
	}

	/**
	 * Reacts to the data view switching its representation: element 1 of v names the new one and
	 * is compared after trimming and ignoring case. Cartesian and circular representations get a
	 * click listener through selectedElemListener; list and choice representations get an
	 * ItemListener through addItemListener. Vectors with fewer than two elements, or unknown
	 * names, change nothing.
	 */
	public void processFUIChanged(Vector v) {
		String st = "";
		Vector valuesSelectionListener;
		if (v.size() >= 2) {
			st = ((String) v.elementAt(1)).trim();
			valuesSelectionListener = new Vector();
			if (st.equalsIgnoreCase("cartesianRepresentation")) {
				valuesSelectionListener.add(new selectedElemListener_2() {
					public void elemClicked(Vector v) {
						oneItemWasSelected(v);
					};

					public void mouseMovingOnElem() {
					}

				});
				independentCartesianRepObject.setProperty(
						"selectedElemListener", valuesSelectionListener);
			} else if (st.equalsIgnoreCase("circularRepresentation")) {
				valuesSelectionListener.add(new selectedElemListener_2() {
					public void elemClicked(Vector v) {
						oneItemWasSelected(v);
					};

					public void mouseMovingOnElem() {
					}
				});
				independentCartesianRepObject.setProperty(
						"selectedElemListener", valuesSelectionListener);
			} else if (st.equalsIgnoreCase("listRepresentation")) {
				valuesSelectionListener.add(new ItemListener() {
					public void itemStateChanged(ItemEvent e) {
						processOneElemWasSelectedFromList(e);
					};
				});
				independentCartesianRepObject.setProperty("addItemListener",
						valuesSelectionListener);
			} else if (st.equalsIgnoreCase("choiceRepresentation")) {
				valuesSelectionListener.add(new ItemListener() {
					public void itemStateChanged(ItemEvent e) {
						processOneElemWasSelectedFromChoice(e);

					};
				});
				independentCartesianRepObject.setProperty("addItemListener",
						valuesSelectionListener);
			}
		}
	}

	/**
	 * Chooses what the lens shows from its top-left corner. It tests the data view, then the text
	 * view, then the image view, each with inclusive bounds read back from that view's interaction
	 * object, and shows getCometInfos when the lens is outside all three. If any of these views
	 * returns an empty location or size, the search stops there and the lens is not redrawn.
	 */
	public void processLensMoving() {
		boolean[] b = new boolean[1];
		Point lensLocation = informationalLens.getLocation();
		Vector values = independentCartesianRepObject.getProperty("getLocation");
		Vector values1 = independentCartesianRepObject.getProperty("getSize");
		  
			if (values.size() > 0 && values1.size() > 0) {
				int[] location = (int[]) values.elementAt(0);
				int[] size = (int[]) values1.elementAt(0);
				if ((lensLocation.x >= location[0])
						&& (lensLocation.x <= (location[0] + size[0]))
						&& (lensLocation.y >= location[1])
						&& (lensLocation.y <= (location[1] + size[1]))) {
					Vector v = (Vector) independentCartesianRepObject
							.getProperty("getCometInfos").elementAt(0);
					informationalLens.drawCurrentCometInfos(v);
					 
					// Only the first move into the data view sends setPainting; later moves while
					// lensStillMoving is true only redraw the lens content. Leaving the data view
					// does not clear the flag.
					if (lensStillMoving == false){ 
						Vector values2 = new Vector();
						b[0] = true;
						values2.add(b);
						independentCartesianRepObject.setProperty(
								"setPainting ", values2);
					} 
					lensStillMoving = true;
				} else { // if in representation textArea
					values = independentTextAreaRepObject.getProperty("getLocation");
					values1 = independentTextAreaRepObject.getProperty("getSize");
					if (values.size() > 0 && values1.size() > 0) {
						location = (int[]) values.elementAt(0);
						size = (int[]) values1.elementAt(0);
						if ((lensLocation.x >= location[0])
								&& (lensLocation.x <= (location[0] + size[0]))
								&& (lensLocation.y >= location[1])
								&& (lensLocation.y <= (location[1] + size[1]))) {
							Vector v = (Vector) independentTextAreaRepObject
									.getProperty("getCometInfos")
									.elementAt(0);
							informationalLens.drawCurrentCometInfos(v);
						} else { // if in representationdrawingRender
							values = independentPaintsRenderRepObject.getProperty("getLocation");
							values1 = independentPaintsRenderRepObject.getProperty("getSize");
							if (values.size() > 0 && values1.size() > 0) {
								location = (int[]) values.elementAt(0);
								size = (int[]) values1.elementAt(0);
								if ((lensLocation.x >= location[0])
										&& (lensLocation.x <= (location[0] + size[0]))
										&& (lensLocation.y >= location[1])
										&& (lensLocation.y <= (location[1] + size[1]))) {
									Vector v = (Vector) independentPaintsRenderRepObject
											.getProperty("getCometInfos")
											.elementAt(0);
									informationalLens.drawCurrentCometInfos(v);
								} else {
									Vector cometInfos = getCometInfos();
									informationalLens.drawCurrentCometInfos(cometInfos);
								}
							}// end if location
						}// end if location
					}// end if location
				}// end if location
		  }// end if of cartesian rep.
	}
	
	/**
	 * Clears lensStillMoving so the next entry into the data view sends setPainting again, and
	 * sends setPainting with true immediately.
	 */
	public void lensStopMoving(){
		boolean[] b = new boolean[1];
		lensStillMoving = false;
		Vector values2 = new Vector();
		b[0] = true;
		values2.add(b);
		independentCartesianRepObject.setProperty("setPainting ", values2);
	}

	/**
	 * Hides and releases the frame, then ends the whole JVM.
	 */
	public void exit() {
		setVisible(false);
		dispose();
		System.exit(0);
	}

	/**
	 * Builds the frame with its fixed size and position, then the concept data, the lens, the
	 * three views and the buttons, each placed by absolute coordinates. setVisible(true) comes
	 * before any view is added, and setConceptValues must run before setData sends cometData. The
	 * arrays b, size1, size3 and size4 are reused across properties, so each setProperty call sees
	 * the values written just before it.
	 */
	public void initComponents() throws Exception {
		int[] size = new int[2];
		boolean[] b = new boolean[1];
		setSize(new Dimension(mailFrameWidth, mailFrameHeight));
		// With no layout manager, every child needs its own size and location, as set below.
		getContentPane().setLayout(null);
		setTitle("Paints render");
		setLocation(new Point(90, 20));
		setBackground(Color.white);
		setVisible(true);
		addWindowListener(new WindowClosingListener(this));
		setConceptValues();
		// Representation changes in the data view are routed to processFUIChanged, which installs
		// new selection listeners.
		independentCartesianRepObject.addFUI_Listener(new FUI_Listener_2() {
			public void newFUI(Vector v) {
				processFUIChanged(v);
			};
		});

		// The lens receives this frame and is added before the data view, so it comes first in the
		// content pane's child order.
		informationalLens = new cometLens_2(this);
		informationalLens.initComponent();
		// Every move of the lens triggers processLensMoving.
		informationalLens.addComponentListener(new ComponentListener() {
			public void componentHidden(ComponentEvent e) {
			}

			public void componentMoved(ComponentEvent e) {
				processLensMoving();
			}

			public void componentResized(ComponentEvent e) {
			}

			public void componentShown(ComponentEvent e) {
			}
		});
		informationalLens.addMouseListener(new LensReleaseListener(this));
		getContentPane().add(informationalLens);
		cartesianRep.setIndependentInteraction(independentCartesianRepObject);
		getContentPane().add(cartesianRep);
		Vector valuesSelectionListener = new Vector();
		// Default click handling for the data view; processFUIChanged installs a new listener when
		// the representation changes.
		valuesSelectionListener.add(new selectedElemListener_2() {
			public void elemClicked(Vector v) {
				oneItemWasSelected(v);
			};

			public void mouseMovingOnElem() {
			}
		});
		independentCartesianRepObject.setProperty("selectedElemListener",
				valuesSelectionListener);
		independentCartesianRepObject.setProperty("setData", cometData);
		Vector values = new Vector();
		// With the 850 x 650 frame, the data view is 448 x 530 at (2, 5).
		widthFacetRepSequentielle = mailFrameWidth - imageRenderWidth
				- rightMargin;
		heightFacetRepSequentielle = mailFrameHeight - 120;
		size[0] = widthFacetRepSequentielle;
		size[1] = heightFacetRepSequentielle;
		values.add(size);
		independentCartesianRepObject.setProperty("setSize", values);
		Vector values1 = new Vector();
		int size1[] = new int[2];
		size1[0] = posXFacetRepSequentielle;
		size1[1] = posYFacetRepSequentielle;
		values1.add(size1);
		independentCartesianRepObject.setProperty("setLocation", values1);
		Vector values2 = new Vector();
		b[0] = true;
		values2.add(b);
		independentCartesianRepObject.setProperty("setVisible", values2);

		// ajout des boutons, sous la representation cartesienne
		int w = 80, h = 31, posx = 0, posy = 0;
		// Light blue, shared by the three buttons and the image view background.
		Color c = new Color(0.63f, 0.63f, 1.0f, 1.0f);

		// Buttons sit 10 pixels below the data view, at y = 5 + 530 + 10 = 545; exit is at x = 448
		// - 80 - 10 = 358, Home at 258 and Lens at 158.
		posy = posYFacetRepSequentielle + heightFacetRepSequentielle + 10;
		posx = widthFacetRepSequentielle - w - 10;
		exit.setVisible(true);
		exit.setSize(w, h);
		exit.setLocation(posx, posy);
		exit.setBackground(c);
		exit.addMouseListener(new ExitClickListener(this));

		int auxiliarX = posx - (w + 20);
		mainMenu.setVisible(true);
		mainMenu.setSize(w, h);
		mainMenu.setLocation(auxiliarX, posy);
		mainMenu.setBackground(c);

		auxiliarX = auxiliarX - (w + 20);
		activateInformationLens.setVisible(true);
		activateInformationLens.setSize(w, h);
		activateInformationLens.setLocation(auxiliarX, posy);
		activateInformationLens.setBackground(c);
		getContentPane().add(activateInformationLens);
		getContentPane().add(mainMenu);
		getContentPane().add(exit);

		// fenetre d'affichage textuel
		textAreaRep.setIndependentInteraction(independentTextAreaRepObject);
		getContentPane().add(textAreaRep);
		// Text view width is 850 - 2 - 448 - 2 - 2 = 396 and height is 3 * 650 / 9 = 216 after
		// integer division, placed at (452, 650 - 216 - 30 = 404).
		textAreaWidth = mailFrameWidth - posXFacetRepSequentielle
				- widthFacetRepSequentielle - spaceInterComponent - rightMargin;
		textAreaHeight = (3 * mailFrameHeight) / 9;
		Vector values3 = new Vector();
		size1[0] = textAreaWidth;
		size1[1] = textAreaHeight;
		values3.add(size1);
		independentTextAreaRepObject.setProperty("setSize", values3);
		Vector values4 = new Vector();
		int size3[] = new int[2];
		textAreaPosX = posXFacetRepSequentielle + widthFacetRepSequentielle
				+ spaceInterComponent;
		textAreaPosY = mailFrameHeight - textAreaHeight - textRenderingToButtom;
		size3[0] = textAreaPosX;
		size3[1] = textAreaPosY;
		values4.add(size3);
		independentTextAreaRepObject.setProperty("setLocation", values4);
		Vector values5 = new Vector();
		b[0] = true;
		values5.add(b);
		independentTextAreaRepObject.setProperty("setVisible", values5);

		// idem pour la fenetre d'affichage graphique
		paintsRender.setIndependentInteraction(independentPaintsRenderRepObject);
		getContentPane().add(paintsRender);
		Vector values6 = new Vector();
		paintsRenderWidth = textAreaWidth;
		// The image view fills the space above the text view: 650 - 216 - 5 - 30 - 5 = 394 pixels
		// high and 396 wide, at (452, 5).
		paintsRenderHeight = mailFrameHeight - textAreaHeight
				- posYFacetRepSequentielle - textRenderingToButtom - 5;// ,
																		// il
																		// faut
																		// enlever
																		// l'espace
																		// au
																		// dessus
		size3[0] = paintsRenderWidth;
		size3[1] = paintsRenderHeight;
		values6.add(size3);
		independentPaintsRenderRepObject.setProperty("setSize", values6);
		Vector values7 = new Vector();
		int size4[] = new int[2];// coordonee
		size4[0] = textAreaPosX;
		size4[1] = posYFacetRepSequentielle;
		values7.add(size4);
		independentPaintsRenderRepObject.setProperty("setLocation", values7);
		Vector values8 = new Vector();
		b[0] = true;
		values8.add(b);
		independentPaintsRenderRepObject.setProperty("setVisible", values8);
		Vector values9 = new Vector();
		values9.add(c);
		independentPaintsRenderRepObject.setProperty("setBackground", values9);
		Vector values10 = new Vector();
		values10.add(Color.blue);
		independentPaintsRenderRepObject.setProperty("setDataLabelColor",
				values10);
		Vector values11 = new Vector();
		b[0] = false;
		values11.add(b);
		independentPaintsRenderRepObject.setProperty("setMainImageCanMove",
				values11);
		Vector values12 = new Vector();
		size4[0] = 1;
		values12.add(size4);
		independentPaintsRenderRepObject.setProperty("setMainColor", values12);
		Image mainImage = null;
		// pour afficher une image
		try {
			// Toolkit.getImage returns without waiting for the pixels, so getWidth(null) and
			// getHeight(null) can be -1 while the image is still loading; -1 passes the size test
			// below, and the image is then sent unscaled.
			mainImage = Toolkit.getDefaultToolkit().getImage(
					"paints/paintOne/paint.gif");
			
			
			System.out.println("taille img" + mainImage.getWidth(null) + "*"
					+ mainImage.getHeight(null));
		} catch (Exception m) {
			m.printStackTrace();
		}

		Image smallImage;
		int reelWidth = mainImage.getWidth(null);
		int reelHeight = mainImage.getHeight(null);
		Vector v;

		// Images that fit within three quarters of the image view are sent as they are. Otherwise
		// the image is scaled to exactly 3/4 of the view in both directions, 297 x 295 at the
		// initial size, without keeping its aspect ratio.
		if (((reelWidth <= (3 * paintsRenderWidth / 4)) && (reelHeight <= (3 * paintsRenderHeight / 4)))) {
			v = new Vector();
			v.add(mainImage);
		} else {
			smallImage = mainImage.getScaledInstance(3 * paintsRenderWidth / 4,
					3 * paintsRenderHeight / 4, Image.SCALE_SMOOTH);
			smallImage.flush();
			v = new Vector();
			v.add(smallImage);
		}
		independentPaintsRenderRepObject.setProperty("setImageToRender", v);
		
	}

	/**
	 * On the first call only, guarded by mShown, moves each direct child of the frame down by the
	 * top inset; setVisible(true) in initComponents is what first triggers it. getComponents here
	 * is the frame's own, whose child is the root pane, not the content-pane children added in
	 * initComponents.
	 */
	public void addNotify() {
		super.addNotify();
		if (mShown)
			return;
		// sinon ajustement de la taille de mailFrame si la barre de menu est
		// cree.
		Insets insets = getInsets();
		Component components[] = getComponents();
		for (int i = 0; i < components.length; i++) {
			Point p = components[i].getLocation();
			p.move(p.x, p.y + insets.top);
			components[i].setLocation(p);
		}
		mShown = true;
	}

	private boolean mShown = false;

	/**
	 * Performs the same shutdown as exit(): hide, dispose, then end the JVM.
	 */
	void thisWindowClosing(WindowEvent e) {
		setVisible(false);
		dispose();
		System.exit(0);
	}
}
