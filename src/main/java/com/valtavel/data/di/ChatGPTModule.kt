/*
 * Hilt module that supplies the chat repositories for ViewModel-scoped injection. Hilt resolves
 * each parameter from other bindings, and these functions only pass them to the implementation
 * constructors. The message repository receives two Retrofit bindings, the unqualified one and the
 * one qualified "server", plus mappers, both DAOs and the user repository. The chat repository
 * takes only the unqualified Retrofit and the two DAOs.
 */
package com.valtavel.data.di

import com.valtavel.data.services.chatgpt.ChatRepositoryImpl
import com.valtavel.data.services.chatgpt.MessageGPTRepositoryImpl
import com.valtavel.data.services.chatgpt.mapper.AskResponseMapper
import com.valtavel.data.services.chatgpt.mapper.BardAskResponseMapper
import com.valtavel.data.services.chatgpt.mapper.MessageEntityMapper
import com.valtavel.domain.chatgpt.repository.ChatRepository
import com.valtavel.domain.chatgpt.repository.MessageGPTRepository
import com.valtavel.domain.user.repository.UserRepository
import com.valtavel.localdatasource.chatgpt.dao.ChatDAO
import com.valtavel.localdatasource.chatgpt.dao.MessageDAO
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import javax.inject.Named
import retrofit2.Retrofit

@Module
@InstallIn(ViewModelComponent::class)
object ChatGPTModule {
    /**
     * No scope annotation, so each injection request builds a new instance.
     */
    @Provides
    fun provideMessageRepository(
        retrofit: Retrofit,
        @Named("server") serverRetrofit: Retrofit,
        askResponseMapper: AskResponseMapper,
        bardAskResponseMapper: BardAskResponseMapper,
        messageEntityMapper: MessageEntityMapper,
        messageDAO: MessageDAO,
        chatDAO: ChatDAO,
        userRepository: UserRepository,
    ): MessageGPTRepository =
        MessageGPTRepositoryImpl(
            retrofit,
            serverRetrofit,
            askResponseMapper,
            bardAskResponseMapper,
            messageEntityMapper,
            messageDAO,
            chatDAO,
            userRepository
        )

    @Provides
    fun provideChatRepository(retrofit: Retrofit, chatDAO: ChatDAO, messageDAO: MessageDAO): ChatRepository =
        ChatRepositoryImpl(retrofit, chatDAO,messageDAO)
}
