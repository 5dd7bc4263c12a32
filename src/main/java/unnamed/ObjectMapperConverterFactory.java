/*
 * Converter factory that turns a reflective Type into a Jackson JavaType, then returns a
 * writer-backed converter for request bodies and a reader-backed converter for response bodies,
 * all from one shared ObjectMapper.
 */
package unnamed;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.fasterxml.jackson.databind.ObjectWriter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class ObjectMapperConverterFactory extends BodyConverter.Factory {
    public final ObjectMapper mapper;

    public ObjectMapperConverterFactory(ObjectMapper objectMapper) {
        this.mapper = objectMapper;
    }

    /**
     * The default mapper has no extra modules or settings.
     */
    public static ObjectMapperConverterFactory create() {
        ObjectMapper objectMapper = new ObjectMapper();
        return new ObjectMapperConverterFactory(objectMapper);
    }

    @Override
    public final BodyConverter requestBodyConverter(Type type) {
        // Building a JavaType keeps the generic parameters of types such as List<Foo>, so the
        // writer serializes with the full declared type.
        JavaType javaTypeConstructType = this.mapper.getTypeFactory().constructType(type);
        ObjectWriter objectWriterWriterFor = this.mapper.writerFor(javaTypeConstructType);
        return new ObjectWriterConverter<>(objectWriterWriterFor);
    }

    @Override
    public final BodyConverter<ResponsePayload, ?> responseBodyConverter(Type type, Annotation[] annotationArr, ServiceClient serviceClient) {
        // The annotations and client arguments are not used, and each call makes a new reader
        // bound to the resolved type.
        JavaType javaTypeConstructType = this.mapper.getTypeFactory().constructType(type);
        ObjectReader objectReaderReaderFor = this.mapper.readerFor(javaTypeConstructType);
        return new ObjectReaderConverter<>(objectReaderReaderFor);
    }
}
