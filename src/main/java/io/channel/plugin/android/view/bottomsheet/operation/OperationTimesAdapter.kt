/*
 * Shows a list of OperationTime entries in a RecyclerView, one inflated row per entry, with its
 * dayOfWeeks and timeRange put into two text views. Callers hand a new list to the ListAdapter,
 * which uses OperationTimeComparator to find the rows that changed and then rebinds them through
 * onBindViewHolder.
 */
package io.channel.plugin.android.view.bottomsheet.operation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dordavel.channel.plugin.android.databinding.ChHolderItemOperationTimeBinding

class OperationTimesAdapter: ListAdapter<OperationTime, OperationTimesAdapter.ViewHolder>(OperationTimeComparator) {
    class ViewHolder(private val binding: ChHolderItemOperationTimeBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(operationTime: OperationTime) {
            binding.chTextDayOfWeeks.setText(operationTime.dayOfWeeks)
            binding.chTextTimeRange.setText(operationTime.timeRange)
        }
    }

    object OperationTimeComparator: DiffUtil.ItemCallback<OperationTime>() {
        override fun areItemsTheSame(oldItem: OperationTime, newItem: OperationTime): Boolean {
            // Both checks use ==, so when an item's == result turns false the diff treats it as a
            // removal plus an insertion, never as an in-place content change.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: OperationTime, newItem: OperationTime): Boolean {
            return oldItem == newItem
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself; parent is still
        // passed so the row layout's params resolve against it.
        val binding: ChHolderItemOperationTimeBinding = ChHolderItemOperationTimeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )

        return ViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
