package com.solravel.www.teacher.interfaces;

/**
 * Result of a dialog that asks for a text and a link.
 */
public interface DialogFragmentTextCallback {

    void onSave(String text, String link);
}
