/*
 * Wraps Retrofit's Jackson converter factory so that the mapper is configured in one place. create
 * builds and configures the mapper, and both converter methods forward to the wrapped factory
 * unchanged.
 */
package lu.belviria.telecom.mypost.service.network.retrofit;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * Jackson converter of the app's Retrofit clients. Its mapper ignores JSON properties the models
 * do not declare, so new server fields do not break parsing.
 */
public final class ObjectMapperConverterFactory extends Converter.Factory {

    private final JacksonConverterFactory delegate;

    /**
     * Private, so every instance comes from create and always carries the configured mapper.
     */
    private ObjectMapperConverterFactory(ObjectMapper mapper) {
        this.delegate = JacksonConverterFactory.create(mapper);
    }

    public static ObjectMapperConverterFactory create() {
        ObjectMapper mapper = new ObjectMapper();
        // Without this setting, Jackson throws while converting any body that has such a field.
        // doApiCall would then report the call as a GENERAL failure with code 0.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        return new ObjectMapperConverterFactory(mapper);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The Jackson delegate returns a converter for any type, so converter factories added
        // after this one in a Retrofit builder are never asked.
        return delegate.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
