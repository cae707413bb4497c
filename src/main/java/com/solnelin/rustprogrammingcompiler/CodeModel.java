/*
 * Holds the editor's code text and language as LiveData so bound views follow changes; language
 * starts as "rust" and code starts unset (null).
 */
package com.solnelin.rustprogrammingcompiler;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class CodeModel extends ViewModel {
    public final MutableLiveData<String> code = new MutableLiveData<>();
    public final MutableLiveData<String> lang = new MutableLiveData<>("rust");
}
