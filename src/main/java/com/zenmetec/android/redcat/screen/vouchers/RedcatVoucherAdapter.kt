/*
 * Binds each RedcatCouponDto to a voucher row with its name, discount text, expiry date, banner
 * image and one button. The same class serves both voucher lists. isApplied changes only the
 * button label, and a click on any row goes to listener.onItemRedeemed, so the listener that the
 * owner passes decides what the click does.
 */
package com.zenmetec.android.redcat.screen.vouchers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenmetec.android.redcat.ZenmetecRedcat
import com.zenmetec.android.redcat.constant.RedcatLanguage
import com.zenmetec.android.redcat.databinding.ItemVoucherBinding
import com.zenmetec.android.redcat.dto.RedcatCouponDto
import com.zenmetec.android.redcat.screen.vouchers.contract.RedcatVoucherItemListener
import com.zenmetec.android.redcat.util.formatCouponView

/**
 * Voucher rows of the voucher list. Available vouchers offer Redeem; the applied voucher offers
 * Remove.
 */
class RedcatVoucherAdapter(
    private val redcat: ZenmetecRedcat,
    private val isApplied: Boolean,
    private val listener: RedcatVoucherItemListener
) : RecyclerView.Adapter<RedcatVoucherAdapter.ViewHolder>() {

    private val vouchers = mutableListOf<RedcatCouponDto>()

    fun setVouchers(items: List<RedcatCouponDto>) {
        // The items are copied into the adapter's own list, so later changes to the caller's list
        // do not show until setVouchers is called again; every row is then rebound.
        vouchers.clear()
        vouchers.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemVoucherBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(vouchers[position])

    override fun getItemCount(): Int = vouchers.size

    inner class ViewHolder(private val binding: ItemVoucherBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(voucher: RedcatCouponDto) = with(binding) {
            tvTitle.text = voucher.name
            // A null value skips formatCouponView and reaches the format below as null.
            val value = voucher.value?.formatCouponView()
            // Discount type 1 is a percentage, anything else a cash amount
            tvDiscount.text = if (voucher.discountType == 1) {
                String.format(redcat.getTranslation(RedcatLanguage.VOUCHER_PERCENT_FORMAT), value)
            } else {
                String.format(redcat.getTranslation(RedcatLanguage.VOUCHER_CASH_FORMAT), value)
            }
            tvExpiryDate.text = String.format(redcat.getTranslation(RedcatLanguage.EXPIRY_DATE), voucher.expiryDate.orEmpty())
            // Glide ties the load to the row's view, so a recycled row drops the previous
            // voucher's image request.
            Glide.with(imageBanner).load(voucher.imageUrl).into(imageBanner)
            btnRedeem.text = redcat.getTranslation(if (isApplied) RedcatLanguage.REMOVE else RedcatLanguage.REDEEM)
            btnRedeem.setOnClickListener { listener.onItemRedeemed(voucher) }
        }
    }
}
