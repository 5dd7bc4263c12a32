/*
 * Handles messages in the protobuf MessageSet layout, where each extension is stored as a group
 * item holding a type id and a message payload. Parsing, writing, merging, equality, hashing and
 * sizing each combine the unknown-field schema with the extension schema. hasExtensions is fixed
 * once in the constructor from the default instance and decides whether extensions take part in
 * merge, equality, hash and size.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public final class MessageSetCodec<T> implements rz3<T> {
    public final to2 defaultInstance;
    public final oz4<?, ?> unknownFieldSchema;
    public final boolean hasExtensions;
    public final dz0<?> extensionSchema;

    public MessageSetCodec(oz4<?, ?> unknownFieldSchema, dz0<?> extensionSchema, to2 defaultInstance) {
        this.unknownFieldSchema = unknownFieldSchema;
        this.hasExtensions = extensionSchema.e(defaultInstance);
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }

    @Override
    public final void a(T message, T other) {
        oz4 unknownFieldSchema = this.unknownFieldSchema;
        Class<?> messageClass = b04.a;
        // Merges the unknown fields of both messages through k and stores the result on message
        // with o.
        unknownFieldSchema.o(message, unknownFieldSchema.k(unknownFieldSchema.g(message), unknownFieldSchema.g(other)));
        if (this.hasExtensions) {
            b04.B(this.extensionSchema, message, other);
        }
    }

    @Override
    public final void b(T message) {
        this.unknownFieldSchema.j(message);
        this.extensionSchema.f(message);
    }

    @Override
    public final boolean c(T message) {
        return this.extensionSchema.c(message).i();
    }

    @Override
    public final boolean d(T message, T other) {
        if (!this.unknownFieldSchema.g(message).equals(this.unknownFieldSchema.g(other))) {
            return false;
        }
        if (this.hasExtensions) {
            return this.extensionSchema.c(message).equals(this.extensionSchema.c(other));
        }
        return true;
    }

    /**
     * The size is the unknown fields' size. When hasExtensions is set, it adds j01.f summed over
     * each indexed entry of extensions.a and then over each entry returned by extensions.a.f().
     */
    @Override
    public final int e(T message) {
        oz4 unknownFieldSchema = this.unknownFieldSchema;
        int size = unknownFieldSchema.i(unknownFieldSchema.g(message)) + 0;
        if (!this.hasExtensions) {
            return size;
        }
        j01<?> extensions = this.extensionSchema.c(message);
        int extensionsSize = 0;
        for (int i = 0; i < extensions.a.d(); i++) {
            extensionsSize += j01.f(extensions.a.c(i));
        }
        for (Map.Entry<?, Object> entry : extensions.a.f()) {
            extensionsSize += j01.f(entry);
        }
        return size + extensionsSize;
    }

    @Override
    public final int f(T message) {
        int hashCode = this.unknownFieldSchema.g(message).hashCode();
        // Computes unknownHash * 53 + extensionsHash when hasExtensions is set, matching d, which
        // also compares extensions only in that case.
        return this.hasExtensions ? (hashCode * 53) + this.extensionSchema.c(message).hashCode() : hashCode;
    }

    @Override
    public final T newInstance() {
        return (T) this.defaultInstance.f().i();
    }

    /**
     * Writes every extension entry before the unknown fields. An entry whose descriptor type is
     * not MESSAGE throws IllegalStateException, and he2.a entries are unwrapped to the b() of
     * their stored value before writing.
     */
    @Override
    public final void g(Object message, e20 writer) throws IOException {
        Iterator iterator = this.extensionSchema.c(message).k();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            j01.a descriptor = (j01.a) entry.getKey();
            if (descriptor.h() != u95.MESSAGE) {
                throw new IllegalStateException("Found invalid MessageSet item.");
            }
            descriptor.f();
            descriptor.i();
            if (entry instanceof he2.a) {
                descriptor.d();
                writer.l(0, ((he2) ((he2.a) entry).a.getValue()).b());
            } else {
                descriptor.d();
                writer.l(0, entry.getValue());
            }
        }
        oz4 unknownFieldSchema = this.unknownFieldSchema;
        unknownFieldSchema.r(unknownFieldSchema.g(message), writer);
    }

    @Override
    public final void h(T message, uk3 reader, wy0 extensionRegistry) throws IOException {
        oz4 unknownFieldSchema = this.unknownFieldSchema;
        dz0 extensionSchema = this.extensionSchema;
        rz4 unknownFields = (rz4) unknownFieldSchema.f(message);
        j01 extensions = extensionSchema.d(message);
        try {
            // Parse items until the input ends or an item stops the parsing
            while (reader.w() != Integer.MAX_VALUE && parseMessageSetItem(reader, extensionRegistry, extensionSchema, extensions, unknownFieldSchema, unknownFields)) {
            }
        } finally {
            // Runs in finally so that unknown fields collected before a parsing failure are still
            // stored back on the message.
            unknownFieldSchema.n(message, unknownFields);
        }
    }

    /**
     * Reads one top-level field. In the protobuf wire format a tag is fieldNumber << 3 | wireType,
     * so 11 is field 1 starting a group, 12 ends it, 16 is field 2 as a varint and 26 is field 3
     * as length-delimited bytes.
     */
    public final <UT, UB, ET extends j01.a<ET>> boolean parseMessageSetItem(uk3 reader, wy0 extensionRegistry, dz0<ET> extensionSchema, j01<ET> extensions, oz4<UT, UB> unknownFieldSchema, UB unknownFields)
            throws IOException {
        int tag = reader.a();
        if (tag != 11) {
            // Outside a group, the field number of a length-delimited field is looked up as an
            // extension; an unmatched field goes to the unknown fields, and fields of other wire
            // types are skipped with reader.C().
            if ((tag & 7) == 2) {
                yd1.e extension = extensionSchema.b(extensionRegistry, this.defaultInstance, tag >>> 3);
                if (extension != null) {
                    extensionSchema.h(extension);
                    return true;
                }
                return unknownFieldSchema.l(unknownFields, reader);
            }
            return reader.C();
        }
        int typeId = 0;
        yd1.e extension = null;
        kv rawBytes = null;
        // Inside the group, the type id and the payload may come in either order; a payload read
        // before any matching extension is kept as raw bytes.
        while (reader.w() != Integer.MAX_VALUE) {
            int itemTag = reader.a();
            if (itemTag == 16) {
                typeId = reader.l();
                extension = extensionSchema.b(extensionRegistry, this.defaultInstance, typeId);
                continue;
            }
            if (itemTag == 26) {
                if (extension != null) {
                    extensionSchema.h(extension);
                    continue;
                }
                rawBytes = reader.z();
                continue;
            }
            // Any other field inside the group is skipped, and a false result from C() ends the
            // loop.
            if (!reader.C()) {
                break;
            }
        }
        // The group must close with tag 12; any other tag throws kz1.
        if (reader.a() != 12) {
            throw new kz1("Protocol message end-group tag did not match expected tag.");
        }
        // If the raw bytes' type id matched an extension, they go to extensionSchema.i; otherwise
        // they are stored as unknown under typeId, which stays 0 when no type id was read.
        if (rawBytes != null) {
            if (extension != null) {
                extensionSchema.i(extension);
            } else {
                unknownFieldSchema.d(unknownFields, typeId, rawBytes);
            }
        }
        return true;
    }
}
