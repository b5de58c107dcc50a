/*
 * Fetches languages, tones and use cases from the Rytr API, stores them through their DAOs and
 * emits what the tables then hold. It also generates documents and saves them as files. Each list
 * method refreshes its table first and reads it afterwards, so the emitted list comes from local
 * storage, not straight from the response. generateDocument calls the API, writes a FileEntity,
 * then spends a coin through UserRepository before emitting the new File. Every flow runs on the
 * IO dispatcher and emits a single State.
 */
package com.valtavel.data.services.rytr

import com.valtavel.data.services.rytr.mapper.LanguageEntityMapper
import com.valtavel.data.services.rytr.mapper.TonesEntityMapper
import com.valtavel.data.services.rytr.mapper.UseCaseEntityMapper
import com.valtavel.domain.chatgpt.State
import com.valtavel.domain.files.model.File
import com.valtavel.domain.rytr.model.Language
import com.valtavel.domain.rytr.model.Tone
import com.valtavel.domain.rytr.model.UseCase
import com.valtavel.domain.rytr.repository.RytrRepository
import com.valtavel.domain.user.repository.UserRepository
import com.valtavel.localdatasource.rytr.dao.FileDAO
import com.valtavel.localdatasource.rytr.dao.LanguageDAO
import com.valtavel.localdatasource.rytr.dao.ToneDAO
import com.valtavel.localdatasource.rytr.dao.UseCaseDAO
import com.valtavel.localdatasource.rytr.entity.FileEntity
import com.valtavel.localdatasource.rytr.entity.LanguageEntity
import com.valtavel.localdatasource.rytr.entity.ToneEntity
import com.valtavel.remotedatasource.services.rytr.RytrService
import com.valtavel.remotedatasource.services.rytr.request.GenerateRequest

import java.util.UUID

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import retrofit2.Retrofit

/**
 * RytrService is created from the Retrofit qualified as "rytr".
 */
class RytrRepositoryImpl @Inject constructor(
    @Named("rytr") private val retrofit: Retrofit,
    private val languageDAO: LanguageDAO,
    private val toneDAO: ToneDAO,
    private val useCaseDAO: UseCaseDAO,
    private val fileDAO: FileDAO,
    private val languageEntityMapper: LanguageEntityMapper,
    private val tonesEntityMapper: TonesEntityMapper,
    private val useCaseEntityMapper: UseCaseEntityMapper,
    private val userRepository: UserRepository,
) : RytrRepository {
    /**
     * Created on first use, so the service is not built until one of the flows runs.
     */
    private val service: RytrService by lazy { retrofit.create(RytrService::class.java) }

    /**
     * A failed fetch leaves the table as it was, so the lists kept from an earlier fetch are
     * emitted instead.
     */
    override fun getLanguages(): Flow<State<List<Language>>> = flow {
        // The whole response is mapped before insertAll, so a failure while reading it writes no
        // rows.
        try {
            languageDAO.insertAll(service.getLanguages().data.map { LanguageEntity(it.id, it.name) })
        } catch (e: Exception) {
        }
        // On a first run with no reachable API the table is empty, so stored() turns the empty
        // list into an ErrorState, not an empty Success.
        emit(stored(languageDAO.getLanguages().map { languageEntityMapper.map(it) }))
    }.flowOn(Dispatchers.IO)

    /**
     * Follows the same refresh-then-read steps as getLanguages, for tones.
     */
    override fun getTones(): Flow<State<List<Tone>>> = flow {
        try {
            toneDAO.insertAll(service.getTones().data.map { ToneEntity(it.id, it.name) })
        } catch (e: Exception) {
        }
        emit(stored(toneDAO.getTones().map { tonesEntityMapper.map(it) }))
    }.flowOn(Dispatchers.IO)

    /**
     * toEntity packs each use case's inputs into one column before the insert, and map unpacks
     * them on the read below.
     */
    override fun getUseCases(): Flow<State<List<UseCase>>> = flow {
        try {
            useCaseDAO.insertAll(service.getUseCases().data.map { useCaseEntityMapper.toEntity(it) })
        } catch (e: Exception) {
        }
        emit(stored(useCaseDAO.getUseCases().map { useCaseEntityMapper.map(it) }))
    }.flowOn(Dispatchers.IO)

    /**
     * The document is titled with the use case's name. A coin is spent only after it is stored.
     */
    override fun generateDocument(
        languageId: String,
        toneId: String,
        useCaseId: String,
        inputs: Map<String, String>
    ): Flow<State<File>> = flow {
        // Any exception from the request, the lookup, the insert or the coin step ends up here and
        // becomes ErrorState(ERROR), without the underlying message.
        val state: State<File> = try {
            // first() throws on an empty data list, and the catch turns that into the error state.
            val text = service.generate(GenerateRequest(languageId, toneId, useCaseId, inputs)).data.first().text
            // An unknown useCaseId gives a null name and so an empty title. The id is a random
            // UUID string and createdDate is the current time in epoch milliseconds.
            val entity = FileEntity(
                id = UUID.randomUUID().toString(),
                title = useCaseDAO.findById(useCaseId)?.name.orEmpty(),
                content = text,
                createdDate = System.currentTimeMillis()
            )
            fileDAO.insert(entity)
            // collect() waits for the coin flow to finish. If it throws, the file is already saved
            // but ErrorState is emitted.
            userRepository.useCoin().collect()
            // The File is built from the stored entity, so it matches what FileEntityMapper later
            // yields for this row.
            State.Success(File(entity.id, entity.title, entity.content, entity.createdDate))
        } catch (e: Exception) {
            State.ErrorState(ERROR)
        }
        emit(state)
    }.flowOn(Dispatchers.IO)

    /**
     * Example: an empty list gives ErrorState(ERROR), and a list of two tones gives Success
     * holding those two.
     */
    private fun <T> stored(list: List<T>): State<List<T>> =
        if (list.isEmpty()) State.ErrorState(ERROR) else State.Success(list)

    private companion object {
        // One message is shared by an empty stored list and a failed generation.
        const val ERROR = "There is a problem please try again"
    }
}
