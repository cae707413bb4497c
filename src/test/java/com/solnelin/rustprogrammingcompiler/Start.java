/*
 * Launches the main activity with a launcher intent under Robolectric, then prints its title and
 * the editor's language and text. It asserts nothing, so it serves for running the app by hand and
 * reading the output.
 */
package com.solnelin.rustprogrammingcompiler;

import android.content.Intent;

import com.github.ahmadaghazadeh.editor.widget.CodeEditor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app in Robolectric as the launcher does: mvn -q test -Dtest=Start */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        CodeEditor editor = activity.findViewById(R.id.editor);
        System.out.println("Title: " + activity.getTitle());
        System.out.println("Editor (" + editor.getLanguage() + "): " + editor.getText());
    }
}
