/*
 * Robolectric tests that start the main and input activities and check how the bound code editor
 * reflects the CodeModel: its language, read-only state, extra key row and text after a model
 * change.
 */
package com.solnelin.rustprogrammingcompiler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.github.ahmadaghazadeh.editor.widget.CodeEditor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EditorScreensTest {
    @Test
    public void mainEditorShowsTheModelsCodeAndItsChanges() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CodeEditor editor = main.findViewById(R.id.editor);
        assertEquals("rust", editor.getLanguage());
        assertFalse(editor.isReadOnly());
        assertTrue(editor.isShowExtendedKeyboard());

        // ViewModelProvider on the same activity returns the instance the binding holds, so
        // setting code here drives the editor.
        new ViewModelProvider(main).get(CodeModel.class).code.setValue("fn main() {}");
        // Idling the main looper runs the rebind the LiveData change posted; without it the editor
        // would still show the old text.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("fn main() {}", editor.getText());
    }

    @Test
    public void inputItemOpensTheInputEditorWithoutKeyRow() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // clickMenuItem runs the menu handler, and Robolectric records the started intent instead
        // of launching it, so the test builds InputActivity from that intent.
        shadowOf(main).clickMenuItem(R.id.action_input);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(InputActivity.class.getName(), started.getComponent().getClassName());

        InputActivity input = Robolectric.buildActivity(InputActivity.class, started).setup().get();
        new ViewModelProvider(input).get(CodeModel.class).code.setValue("let x = 1;");
        shadowOf(Looper.getMainLooper()).idle();
        CodeEditor editor = input.findViewById(R.id.editor);
        assertEquals("let x = 1;", editor.getText());
        assertEquals("rust", editor.getLanguage());
        assertFalse(editor.isReadOnly());
        // Unlike the main screen, the input editor is expected to hide its extra key row.
        assertFalse(editor.isShowExtendedKeyboard());
    }
}
