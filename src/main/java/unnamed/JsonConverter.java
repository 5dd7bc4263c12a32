/*
 * Converts between plain Java values and the JsonValue model in two recursive directions.
 * toJsonElement walks maps and lists depth first, mapping each leaf by its runtime type, while
 * fromJsonElement walks a JsonElement tree, choosing the branch from the element's resolved type
 * code and recursing into array children. Both throw on types they have no branch for.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class JsonConverter
{
    public static JsonValue toJsonElement(Object obj)
    {
        // A null input becomes the shared NULL value, whereas fromJsonElement maps a null input to
        // MISSING.
        if (obj== null) {
            return JsonValue.NULL;
        }
        if (obj instanceof String) {
            return new JsonString((String) obj);
        }
        if (obj instanceof Double) {
            return new JsonNumber((Double) obj);
        }
        // Long and Integer are widened to double, so longs beyond 2^53 lose precision; Float,
        // Short and other types reach the final throw.
        if (obj instanceof Long) {
            return new JsonNumber(((Long) obj).doubleValue());
        }
        if (obj instanceof Integer)
        {
            return new JsonNumber(((Integer) obj).doubleValue());
        }
        if (obj instanceof Boolean)
        {
            return new JsonBoolean((Boolean) obj);
        }
        if (obj instanceof Map)
        {
            JsonObject jsonObject= new JsonObject();
            Map map= (Map) obj;
            for (Object obj2 : map.keySet())
            {
                // The value is converted before the key is checked, so an unsupported value throws
                // even when its key is null and the entry would be dropped.
                JsonValue jsonElement= toJsonElement(map.get(obj2));
                if (obj2!=null) {
                    // Non-string keys are stored by their toString form, so an Integer key 7
                    // becomes "7".
                    if (!(obj2 instanceof String)) {
                        obj2= obj2.toString();
                    }
                    jsonObject.put((String) obj2, jsonElement);
                }
            }
            return jsonObject;
        }
        if (!(obj instanceof List))
            throw new IllegalArgumentException("Invalid value type");
        JsonArray jsonArray= new JsonArray();

        for (Object item : (List) obj)
        {
            jsonArray.add(toJsonElement(item));
        }

        return jsonArray;
    }

    public static JsonValue fromJsonElement( JsonElement jsonElement)
    {

        if (jsonElement== null) {
            JsonValue jsonValue= JsonValue.MISSING;
            return jsonValue;
        }
        // The element's type is resolved and then mapped to a case number through JsonTypeMap; any
        // code mapped outside 1 to 5 lands in default.
        switch (JsonTypeMap.map[ActionTypeResolver.resolve(jsonElement.getType())]) {
            case 1:
                // A string-typed element whose value isn't a string yields UNDEFINED, while the
                // number and boolean cases wrap null instead.
                if (jsonElement.isString()) {
                    JsonValue jsonString= new JsonString(jsonElement.getString());
                    return jsonString;
                }
                JsonValue jsonValue2= JsonValue.UNDEFINED;
                return jsonValue2;

            case 2:
                 if (jsonElement.isNumber())
                 {
                    JsonValue jsonNumber= new JsonNumber(jsonElement.getNumber());
                    return jsonNumber;
                }
                JsonValue jsonNumber= new JsonNumber(null);
                  return jsonNumber;

            case 3:
                if (jsonElement.isBoolean())
                {
                    JsonValue jsonBoolean= new JsonBoolean(jsonElement.getBoolean());
                    return jsonBoolean;
                }
                JsonBoolean jsonBool= new JsonBoolean(null);
                return jsonBool;
            case 4:
                List<JsonElement> array= jsonElement.getArray();
                List arrayList= new ArrayList();
                for (JsonElement jsonElement2: array)
                {
                    arrayList.add(fromJsonElement(jsonElement2));
                }
                // The element's name is kept alongside the converted children, which stay in their
                // original order.
                JsonNamedArray jsonNamedArray= new JsonNamedArray(jsonElement.getName(), arrayList);
                return jsonNamedArray;
            case 5:
            throw new IllegalArgumentException("Unknown type found. Cannot convert entity");
            default:
            throw new IllegalStateException("Invalid entity: " + jsonElement);
        }
    }
}
