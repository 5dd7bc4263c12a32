/*
 * Jackson deserializer that reads a JSON value as text and tries each pattern in DATE_FORMATS in
 * order, returning the first successful parse. If none fits, it throws a JsonParseException naming
 * the value and the supported formats.
 */
package lu.belviria.telecom.mypost.util;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.ObjectCodec;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;


/**
 * Deserializes a date given in any of the supported formats.
 */
public class MultiDateDeserializer extends StdDeserializer<Date> {

	private static final long serialVersionUID = 1L;

	private static final String DATE_FORMATS[] = {
			"yyyy-MM-dd'T'HH:mm:ss",
			"yyyy-MM-dd HH:mm:ss"
	};

	public MultiDateDeserializer() {
		this(null);
	}

	public MultiDateDeserializer(Class<?> vc) {
		super(vc);
	}

	@Override
	public Date deserialize(JsonParser jsonparser, DeserializationContext context) throws IOException {

		ObjectCodec oc = jsonparser.getCodec();
		JsonNode node = oc.readTree(jsonparser);
		// textValue is null for a node that is not a JSON string, such as a number.
		String dateStr = node.textValue();

		for (String format : DATE_FORMATS) {
			try {
				// A fresh SimpleDateFormat per attempt avoids sharing its non-thread-safe state;
				// parsing uses the default time zone. A value with a space instead of T fails the
				// first pattern and parses with the second.
				return new SimpleDateFormat(format).parse(dateStr);
			} catch (ParseException e) {}
		}

		throw new JsonParseException(jsonparser, new StringBuilder("Unparseable date: \"").append(dateStr).append("\". Supported formats: ")
				.append(Arrays.toString(DATE_FORMATS)).toString());
	}
}
