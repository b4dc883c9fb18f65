package com.brirolio.interfaces

// Interface to handle click events of a button and card item
interface OnItemClickListener<T> {
    fun onButtonClick(item: T)
    fun onSelectButtonClick(item: T) // if user not already selected default product in carousel view
    // select button (Select) click implementation
    fun onClick(item: T)
}
