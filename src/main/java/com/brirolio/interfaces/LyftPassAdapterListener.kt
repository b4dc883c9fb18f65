/*
 * Reports a Lyft pass button tap by id, or a URL that needs a web view.
 */
package com.brirolio.interfaces

interface LyftPassAdapterListener {
    fun onLyftButtonClicked(idLyftPass: Int)
    fun onWebViewRequired(url: String)
}
