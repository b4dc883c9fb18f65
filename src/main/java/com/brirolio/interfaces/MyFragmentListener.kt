/*
 * Reports a button click to a listener, with no data attached.
 */
package com.brirolio.interfaces

interface MyFragmentListener {
    fun onButtonClicked()
}
