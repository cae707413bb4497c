/*
 * Second editor screen, opened from the main menu, bound to a CodeModel scoped to this activity
 * and separate from the main screen's.
 */
package com.solnelin.rustprogrammingcompiler;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.solnelin.rustprogrammingcompiler.databinding.ActivityInputBinding;

public class InputActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInputBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_input);
        // Without an owner the binding never observes the model's LiveData, so later code changes
        // would not reach the editor.
        binding.setLifecycleOwner(this);
        binding.setViewModel(new ViewModelProvider(this).get(CodeModel.class));
    }
}
