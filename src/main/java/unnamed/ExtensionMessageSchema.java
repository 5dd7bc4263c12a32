/*
 * Implements a message schema whose content is only its unknown fields and its extensions, in the
 * group-encoded message-set layout. hasExtensions is computed once from the default instance; when
 * false, equality, hashing, size and merging ignore extensions entirely. Parsing reads repeated
 * item groups, resolving each item's type id against an extension registry and keeping unresolved
 * items as unknown fields. Writing emits every extension as a message-set item and then the
 * unknown fields.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public final class ExtensionMessageSchema<T> implements Schema<T> {
   public final ExtensionSchema<?> extensionSchema;
   public final boolean hasExtensions;
   public final MessageLite defaultInstance;
   public final UnknownFieldSchema<?, ?> unknownFieldSchema;

   public ExtensionMessageSchema(UnknownFieldSchema<?, ?> unknownFieldSchema, ExtensionSchema<?> extensionSchema, MessageLite defaultInstance) {
      this.unknownFieldSchema = unknownFieldSchema;
      this.hasExtensions = extensionSchema.hasExtensions(defaultInstance);
      this.extensionSchema = extensionSchema;
      this.defaultInstance = defaultInstance;
   }

   @Override
   public final boolean equals(T message, T other) {
      // Unknown fields are compared first; a mismatch there returns false without looking at
      // extensions.
      if (!this.unknownFieldSchema.g(message).equals(this.unknownFieldSchema.g(other))) {
         return false;
      } else {
         return !this.hasExtensions || this.extensionSchema.getExtensions(message).equals(this.extensionSchema.getExtensions(other));
      }
   }

   @Override
   public final int getSerializedSize(T message) {
      UnknownFieldSchema schema = this.unknownFieldSchema;
      int size = schema.i(schema.g(message));
      if (this.hasExtensions) {
         FieldSet<?> extensions = this.extensionSchema.getExtensions(message);
         int extensionSize = 0;

         // Both loops feed stored extension entries to FieldSet.f and sum the results. The total
         // is then added to the unknown-field size.
         for(int index = 0; index < extensions.a.d(); ++index) {
            extensionSize += FieldSet.f(extensions.a.c(index));
         }

         for(Map.Entry<?, Object> entry : extensions.a.f()) {
            extensionSize += FieldSet.f(entry);
         }

         size += extensionSize;
      }

      return size;
   }

   @Override
   public final int hashCode(T message) {
      int hash = this.unknownFieldSchema.g(message).hashCode();
      int result = hash;
      if (this.hasExtensions) {
         // Extensions are mixed in with multiplier 53: unknown-field hash 7 and extension hash 3
         // give 7 * 53 + 3 = 374.
         result = hash * 53 + this.extensionSchema.getExtensions(message).hashCode();
      }

      return result;
   }

   @Override
   public final void makeImmutable(T message) {
      this.unknownFieldSchema.j(message);
      this.extensionSchema.makeImmutable(message);
   }

   @Override
   public final T newInstance() {
      MessageLite instance = this.defaultInstance;
      // Generated lite messages create a fresh mutable instance through their NEW_MUTABLE_INSTANCE
      // dynamic method. Other message types go through the default instance's f().i() chain.
      return instance instanceof GeneratedMessageLite ? (T)((GeneratedMessageLite)instance).dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE) : (T)instance.f().i();
   }

   @Override
   public final void mergeFrom(T message, T other) {
      UnknownFieldSchema schema = this.unknownFieldSchema;
      Class<?> generatedClass = SchemaUtil.a;
      // Combines both messages' unknown fields and stores the result on message, before any
      // extension merge.
      schema.o(message, schema.k(schema.g(message), schema.g(other)));
      if (this.hasExtensions) {
         SchemaUtil.B(this.extensionSchema, message, other);
      }

   }

   @Override
   public final boolean isInitialized(T message) {
      return this.extensionSchema.getExtensions(message).i();
   }

   @Override
   public final void mergeFrom(T message, Reader reader, ExtensionRegistryLite registry) throws IOException {
      UnknownFieldSchema<?, ?> schema = this.unknownFieldSchema;
      ExtensionSchema<?> extensionSchema = this.extensionSchema;
      // The unknown fields and mutable extensions are fetched once and filled in place across all
      // items.
      UnknownFieldSetLite unknownFields = schema.f(message);
      FieldSet<?> extensions = extensionSchema.getMutableExtensions(message);

      // The loop ends when the reader's a() returns Integer.MAX_VALUE or parseExtension returns
      // false. The finally block stores the unknown fields back on the message on every exit,
      // including the early return and exceptions.
      try {
         do {
            if (((CodedInputStreamReader)reader).a() == Integer.MAX_VALUE) {
               return;
            }
         } while(this.parseExtension(reader, registry, extensionSchema, extensions, schema, unknownFields));

      } finally {
         ((UnknownFieldSchema)schema).n(message, unknownFields);
      }
   }

   @Override
   public final void writeTo(Object message, Writer writer) throws IOException {
      FieldSet<?> extensions = this.extensionSchema.getExtensions(message);
      Iterator iterator = extensions.k();

      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         FieldSet.FieldDescriptorLite descriptor = (FieldSet.FieldDescriptorLite)entry.getKey();
         // Only message-typed extensions can be written in this layout. Any other type throws
         // IllegalStateException, after earlier entries have already been written.
         if (descriptor.h() != JavaType.MESSAGE) {
            throw new IllegalStateException("Found invalid MessageSet item.");
         }

         descriptor.f();
         descriptor.i();
         // A lazily parsed entry is written from its LazyField's b() result rather than from the
         // entry value itself.
         if (entry instanceof LazyField.LazyEntry) {
            descriptor.d();
            writer.writeMessageSetItem(0, ((LazyField)((LazyField.LazyEntry)entry).a.getValue()).b());
         } else {
            descriptor.d();
            writer.writeMessageSetItem(0, entry.getValue());
         }
      }

      UnknownFieldSchema schema = this.unknownFieldSchema;
      schema.r(schema.g(message), writer);
   }

   public final <UT, UB, ET extends FieldSet.FieldDescriptorLite<ET>> boolean parseExtension(Reader reader, ExtensionRegistryLite registry, ExtensionSchema<ET> extensionSchema, FieldSet<ET> extensions, UnknownFieldSchema<UT, UB> schema, UB unknownFields) throws IOException {
      CodedInputStreamReader input = (CodedInputStreamReader)reader;
      int tag = input.b;
      GeneratedMessageLite.GeneratedExtension extension;
      // Tags follow the protobuf wire format, field number << 3 | wire type. 11 is field 1
      // starting a group, 16 is field 2 as a varint (the type id), 26 is field 3 length-delimited
      // (the item bytes), and 12 is field 1 ending the group.
      if (tag == 11) {
         int typeId = 0;
         extension = null;
         ByteString rawBytes = null;

         while(true) {
            int current = input.a();
            if (current == Integer.MAX_VALUE) {
               break;
            }

            current = input.b;
            if (current == 16) {
               input.v(0);
               typeId = input.a.v();
               extension = extensionSchema.findExtensionByNumber(registry, this.defaultInstance, typeId);
            } else if (current == 26) {
               // If the type id has already resolved an extension, the item is parsed at once.
               // Otherwise the bytes are kept until the group ends, so items whose bytes come
               // before their type id are still handled.
               if (extension != null) {
                  extensionSchema.parseMessageSetItem(extension);
               } else {
                  rawBytes = input.e();
               }
            } else if (!input.w()) {
               break;
            }
         }

         if (input.b != 12) {
            throw new InvalidProtocolBufferException("Protocol message end-group tag did not match expected tag.");
         }

         // Buffered bytes are parsed once the type id is known. With no matching extension, they
         // are stored as an unknown field under that type id.
         if (rawBytes != null) {
            if (extension != null) {
               extensionSchema.parseMessageSetItem(extension);
            } else {
               schema.d(unknownFields, typeId, rawBytes);
            }
         }

         return true;
      } else if ((tag & 7) == 2) {
         extension = extensionSchema.findExtensionByNumber(registry, this.defaultInstance, tag >>> 3);
         if (extension != null) {
            extensionSchema.parseMessageSetItem(extension);
            return true;
         } else {
            return schema.l(unknownFields, reader);
         }
      } else {
         return input.w();
      }
   }
}
