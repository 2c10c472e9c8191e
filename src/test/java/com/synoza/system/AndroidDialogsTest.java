/*
 * Checks the game's Android dialogs opened through Cuc.Dialogs(). An OK dialog shows until OK is
 * pressed. A yes/no dialog answers yes only on the GL thread's next frame, and with a null no
 * callback, Cancel just closes it.
 */
package com.synoza.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.synoza.gold_slots.Cuc;
import com.synoza.host.Screen;
import com.synoza.host.Session;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AndroidDialogsTest {
	private final Session s = new Session();

	@Test
	public void anOkDialogShowsItsTextUntilOk() {
		Cuc.Dialogs().ShowOkDialog("Hello there");
		assertEquals("Hello there / [OK]", s.DialogText());
		s.Press("OK");
		assertEquals("none", s.DialogText());
	}

	@Test
	public void yesAnswersOnTheNextGlFrameAndANullNoOnlyCloses() {
		List<String> answers = new ArrayList<String>();
		Cuc.Dialogs().ShowYesNoDialog("Sure?", p -> answers.add("yes"), null);
		assertEquals("Sure? / [OK] / [Cancel]", s.DialogText());
		// Screen.Press is called directly rather than through the Session, so no game frame runs
		// and the yes can be seen still pending.
		assertTrue(Screen.Press("OK"));
		// The UI thread closes the dialog; the answer waits for the GL thread's next frame.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("none", s.DialogText());
		// The dialog is already closed here, yet no answer has arrived before the frame.
		assertEquals(List.of(), answers);
		s.device.Frame();
		assertEquals(List.of("yes"), answers);

		Cuc.Dialogs().ShowYesNoDialog("Sure?", p -> answers.add("yes again"), null);
		// With a null no callback, Cancel closes the dialog; after 100 ms the answers still hold
		// only the first yes.
		s.Press("Cancel");
		s.Run(100);
		assertEquals("none", s.DialogText());
		assertEquals(List.of("yes"), answers);
	}
}
