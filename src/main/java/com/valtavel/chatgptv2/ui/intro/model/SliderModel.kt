/*
 * Describes slider pages: an intro page with its title, image and description resources, plus
 * notification and purchase pages.
 */
package com.valtavel.chatgptv2.ui.intro.model

sealed class SliderModel(open val type: Int) {
    data class IntroModel(
        val title: Int,
        val image: Int,
        val desc: Int,
        val isLast: Boolean,
    ) : SliderModel(0)

    object NotificationModel : SliderModel(2)
    object InPurchaseModel : SliderModel(1)
}
