package com.brirolio.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.brirolio.R
import com.brirolio.interfaces.OnItemClickListener

class GenericAdapter<T>(
    private val layoutResId: Int,
    private val itemList: List<T>,
    private val clickListener: OnItemClickListener<T>
) : RecyclerView.Adapter<GenericAdapter<T>.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            layoutResId,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    override fun getItemCount(): Int = itemList.size

    inner class ViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Setup click listener to bind onClick to the root view of the ViewDataBinding
            binding.root.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    clickListener.onClick(itemList[position])  // Trigger the onClick with the entire item
                }
            }

            // Check if select_button_elect_benefit exists in the root view, and if so, set the click listener
            val selectButton = binding.root.findViewById<TextView>(R.id.select_button_elect_benefit)

            // Setup click listener for select_button_elect_benefit
            selectButton?.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    clickListener.onSelectButtonClick(itemList[position])  // Trigger the onSelectButtonClick with the entire item
                }
            }
        }

        fun bind(item: T) {
            // Bind the item and the click listener to the layout's data-binding variables
            binding.setVariable(5, item)
            binding.setVariable(3, clickListener)

            binding.executePendingBindings()  // Immediately update the UI with the new bindings
        }
    }
}
