/*
 * Main screen: it binds its layout to a CodeModel scoped to this activity, and its options menu
 * opens either the input editor or the settings screen. The binding is created first, then given
 * its lifecycle owner, then its model. The menu is inflated when the activity builds it, and each
 * handled item starts the matching activity.
 */
package com.solnelin.rustprogrammingcompiler;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.solnelin.rustprogrammingcompiler.databinding.ActivityMainBinding;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMainBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.setLifecycleOwner(this);
        binding.setViewModel(new ViewModelProvider(this).get(CodeModel.class));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true is what makes the inflated menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_input:
                startActivity(new Intent(this, InputActivity.class));
                return true;
            case R.id.action_settings:
                startActivity(new Intent(this, SettingsActivity.class));
                return true;
            default:
                // Other ids go to the superclass so items it knows about, such as system ones,
                // keep working.
                return super.onOptionsItemSelected(item);
        }
    }
}
