/*
 * Declares the app's HTTP API for Retrofit, which generates the implementation when
 * RetrofitSingleton calls create. Each suspend function runs one request and returns the body
 * already parsed by Gson into the named models. Most GETs put an Int id into the path and return a
 * list. The two POSTs send data: a multipart message with a photo and an audio file, and a
 * form-encoded promotional contact.
 */
package com.telvatro.app.Remote

import com.telvatro.app.new_m.equipo.EquipoModel
import com.telvatro.app.new_m.mensaje.MensajeModel
import com.telvatro.app.podcast.PodcastModel
import com.telvatro.app.programa.ProgramaModel
import com.telvatro.app.promotional.ContactResponse
import com.telvatro.app.promotional.PromotionalResponse
import com.telvatro.app.slides.SlideModel
import com.telvatro.app.tipo_musica.TipoMusicaModel
import com.telvatro.app.tipo_musica.musica.MusicaModel
import com.telvatro.app.tipo_video.TipoVideoModel
import com.telvatro.app.tipo_video.video_ondemand.VideoOnDemandModel
import com.telvatro.app.videos.VideoModel

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface RetrofitRequest {
    /**
     * Paths have no leading slash, so Retrofit resolves them against the base URL's own path; a
     * non-2xx response makes the call throw HttpException instead of returning.
     */
    @GET("video-app/{id}")
    suspend fun getVideos(@Path("id") id: Int): ArrayList<VideoModel>

    @GET("equipo-app/{id}")
    suspend fun getEquipo(@Path("id") id: Int): ArrayList<EquipoModel>

    @GET("musica-app/{id}")
    suspend fun getMusica(@Path("id") id: Int): ArrayList<MusicaModel>

    @GET("geovalla")
    suspend fun getLocations(): List<GeovallaModel>

    @GET("slide-app/{id}")
    suspend fun getSlides(@Path("id") id: Int): ArrayList<SlideModel>

    @GET("popupinit-app/{id}")
    suspend fun getPopupInit(@Path("id") id: Int): ArrayList<PopupInitModel>

    @GET("tipomusica-app/{id}")
    suspend fun getTipoMusica(@Path("id") id: Int): ArrayList<TipoMusicaModel>

    @GET("ondemand-app/{id}")
    suspend fun getTipoVideo(@Path("id") id: Int): ArrayList<TipoVideoModel>

    @GET("videoondemand-app/{id}")
    suspend fun getVideoOnDemand(@Path("id") id: Int): ArrayList<VideoOnDemandModel>

    @GET("podcast-app/{id}")
    suspend fun getPodcast(@Path("id") id: Int): ArrayList<PodcastModel>


    @GET("radio")
    suspend fun getAllRadio(): List<RadioModel>

    /**
     * Returns one RadioModel rather than a list, so the response body must be a single JSON
     * object.
     */
    @GET("radio-app/{id}")
    suspend fun getRadio(@Path("id") id: Int): RadioModel

    @GET("multiradio-app/{id}")
    suspend fun getMultiRadio(@Path("id") id: Int): ArrayList<RadioModel.Multiradio>

    @GET("programa-app/{id}")
    suspend fun getProgramas(@Path("id") id: Int): ArrayList<ProgramaModel>

    @Multipart
    @POST("mensaje")
    suspend fun sendMensaje(
        @Part("mensaje_nombre") nom: RequestBody,
        @Part("mensaje_mensaje") mess: RequestBody,
        @Part("usuario_id") usuarioId: RequestBody,
        @Part foto: MultipartBody.Part,
        @Part audio: MultipartBody.Part
    ): MensajeModel

    @GET("getPromotionalDataApi/{id}")
    suspend fun getPromotionalList(@Path("id") id: Int): PromotionalResponse

    /**
     * Fields are sent URL-encoded in the body under the names shown; for example, contactNumber
     * goes out as contact.
     */
    @FormUrlEncoded
    @POST("promotional-contact")
    suspend fun promotionalContact(
        @Field("name") name: String, @Field("email") email: String,
        @Field("contact") contactNumber: String, @Field("message") message: String,
        @Field("promo") promo: String
    ): ContactResponse
}
