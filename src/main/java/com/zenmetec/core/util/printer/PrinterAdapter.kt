/*
 * Shows a fixed list of printer entries, one row each, and reports taps. It never calls a notify
 * method, so showing a new list means building a new adapter.
 */
package com.zenmetec.core.util.printer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.emenu.databinding.ItemListPrinterBinding

/**
 * Lists the printers found, each entry "name\naddress" as DeviceReceiver stores it; a tap hands
 * the entry to onPrinterSelected.
 */
class PrinterAdapter(
    private val printers: List<String>,
    private val onPrinterSelected: (String) -> Unit
) : RecyclerView.Adapter<PrinterAdapter.ViewHolder>() {

    override fun getItemCount() = printers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemListPrinterBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(printers[position])
    }

    inner class ViewHolder(private val binding: ItemListPrinterBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(printer: String) {
            // For "Kitchen\nBT1" the name row shows "Kitchen" and the address row shows "BT1";
            // with no newline, the name is the whole entry and the address is empty.
            binding.tvPrinterName.text = printer.substringBefore("\n")
            binding.tvPrinterAddress.text = printer.substringAfter("\n", "")
            // The callback gets the whole entry, so the caller still has the address.
            binding.root.setOnClickListener { onPrinterSelected(printer) }
        }
    }
}
