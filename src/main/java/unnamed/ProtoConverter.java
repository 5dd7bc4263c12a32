/*
 * Copies a ProtoEntityIn message into a newly built ProtoEntityOut: the version first, then one
 * output field per input field, in input order, each carrying name, value, kind and index.
 */
package unnamed;

import java.nio.charset.Charset;

public final class ProtoConverter
{
    public static final int DEFAULT_VERSION;

    static
    {
        DEFAULT_VERSION= 0;
        Charset.forName("UTF-8");
    }

    public static ProtoEntityOut buildMessage( ProtoEntityIn protoEntityIn)
    {
        ae1.a type= ProtoEntityOut.newBuilder();
        int version= protoEntityIn.getVersion();
        // ensureMutable precedes every setter on a builder's instance, including the addField
        // after each nested build.
        type.ensureMutable();
        ProtoEntityOut.setVersion((ProtoEntityOut)type.instance, version);

        for (ProtoEntityIn.Field field: protoEntityIn.getFields())
        {
            ae1.a field2 = ProtoEntityOut.Field.newBuilder();
            // The name is decoded from its raw bytes as UTF-8 rather than read as a ready-made
            // string.
            String string= field.getNameBytes().toStringUtf8();
            field2.ensureMutable();
            ProtoEntityOut.Field.setName((ProtoEntityOut.Field) field2.instance, string);
            ProtoByteString byteString= field.getValue();
            field2.ensureMutable();
            ProtoEntityOut.Field.setValue((ProtoEntityOut.Field) field2.instance, byteString);
            ProtoEnum kind= field.getKind();
            field2.ensureMutable();
            ProtoEntityOut.Field.setKind((ProtoEntityOut.Field) field2.instance, kind);
            int index= field.getIndex();
            field2.ensureMutable();
            ProtoEntityOut.Field.setIndex((ProtoEntityOut.Field) field2.instance, index);
            // Each field is built on its own builder before being appended, so an input with no
            // fields yields a message holding only the version.
            ProtoEntityOut.Field type2= (ProtoEntityOut.Field) field2.build();
            type.ensureMutable();
            ProtoEntityOut.addField((ProtoEntityOut) type.instance, type2);
        }
        return (ProtoEntityOut)type.build();
    }
}
