/*
 * Builds the list of chat personas from string and drawable resources. Each persona gets a system
 * prompt made from its localized name and description.
 */
package com.valtavel.chatgptv2.ui.experts.ds

import android.content.Context
import com.valtavel.chatgptv2.R

/**
 * The fixed catalogue of personas, read from the app's strings.
 */
object Experts {

    /**
     * The list is rebuilt on each call, so its strings follow the given context's current locale.
     */
    fun getExperts(context: Context): List<Expert> = listOf(
        expert(context, R.string.asistant, R.string.assistant_desc, R.drawable.expert_asistant),
        expert(context, R.string.astrologer, R.string.astrologer_desc, R.drawable.expert_astrologer),
        expert(context, R.string.english_teacher, R.string.english_desc, R.drawable.expert_teacher),
        expert(context, R.string.life_coach, R.string.life_coach_desc, R.drawable.expert_life_coach),
        expert(context, R.string.pt, R.string.pt_desc, R.drawable.expert_pt),
        expert(context, R.string.traveler, R.string.traveler_desc, R.drawable.expert_traveler)
    )

    private fun expert(context: Context, name: Int, description: Int, image: Int): Expert {
        val expertName = context.getString(name)
        val expertDescription = context.getString(description)
        // With name N and description D, the prompt reads "You are N. D Answer every message in
        // this role."; no punctuation is added after D.
        return Expert(
            name = expertName,
            description = expertDescription,
            image = image,
            prompt = "You are $expertName. $expertDescription Answer every message in this role."
        )
    }
}
