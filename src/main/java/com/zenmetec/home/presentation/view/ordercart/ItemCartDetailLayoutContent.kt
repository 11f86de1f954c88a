/*
 * Renders one cart line in a ConstraintLayout scope: dish image, name, selected SKU price and
 * quantity. The name is constrained against the image and quantity refs, and the price against the
 * name ref.
 */
package com.zenmetec.home.presentation.view.ordercart

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.zenmetec.component.domain.model.HomeSetupModel
import com.zenmetec.core.extension.formatPriceCurrency
import com.zenmetec.ordercart.domain.model.OrderCart
import com.zenmetec.theme.ZenmetecTheme

@Composable
internal fun ConstraintLayoutScope.ItemCartDetailLayoutContent(
	cart: OrderCart,
	model: HomeSetupModel?
) {
	// All four refs are created first because the name and price constraints refer to other refs.
	val (refImage, refQuantity, refName, refPrice) = createRefs()
	DishItemCartImage(
		modifier = Modifier.constrainAs(refImage, ConstrainTopStartToParent),
		dish = cart.dish
	)
	// The constraint is remembered per ref pair, so it is rebuilt only when a ref changes; a null
	// dish shows an empty name.
	Text(
		modifier = Modifier
			.constrainAs(refName, remember(refImage, refQuantity) { ConstrainStartBetweenRefs(refImage, refQuantity) })
			.padding(start = 12.dp),
		text = cart.dish?.name ?: "",
		style = ZenmetecTheme.typography.title.semibold,
		color = ZenmetecTheme.semanticScheme.textTitle,
		maxLines = 3,
		overflow = TextOverflow.Ellipsis,
	)
	// With no selected SKU the price is 0.0, and with no model the price is formatted with country
	// code "sg".
	Text(
		modifier = Modifier
			.constrainAs(refPrice, remember(refName) { ConstrainBelowAnchor(refName) })
			.padding(start = 12.dp, top = 4.dp),
		text = (cart.selectedSku?.price ?: 0.0).formatPriceCurrency(model?.countryCode ?: "sg"),
		style = ZenmetecTheme.typography.title.regular,
		color = ZenmetecTheme.semanticScheme.textTitle,
	)
	// A quantity of 2 renders as "x2".
	Text(
		modifier = Modifier
			.constrainAs(refQuantity, ConstrainTopEndToParent)
			.padding(start = 12.dp, end = 32.dp),
		text = "x${cart.quantity}",
		style = ZenmetecTheme.typography.title.semibold,
		color = ZenmetecTheme.semanticScheme.textTitle,
	)
}
