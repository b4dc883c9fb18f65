package com.brirolio.utils

/** Posted by a screen's view model when the user closes it; the screen finishes on it. */
class FinishActivityEvent
