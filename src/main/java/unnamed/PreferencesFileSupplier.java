/*
 * Wraps a file supplier and, on each call, checks that the supplied file's name has the
 * preferences_pb extension. It returns the file when the check passes and throws
 * IllegalStateException otherwise.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import java.io.File;

public final class PreferencesFileSupplier extends Lambda implements Function0 {
    public final Function0<File> fileSupplier;

    public PreferencesFileSupplier(Function0<? extends File> fileSupplier) {
        super(0);
        this.fileSupplier = (Function0<File>) fileSupplier;
    }

    @Override
    public final Object invoke() {
        File file = this.fileSupplier.invoke();
        Intrinsics.checkNotNullParameter(file, "<this>");
        String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "name");
        // Only the text after the last dot counts: store.preferences_pb passes, while
        // store.preferences_pb.bak fails because its extension is bak.
        if (!Intrinsics.areEqual(StringsKt.substringAfterLast(name, '.', ""), "preferences_pb")) {
            String message = "File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb";
            throw new IllegalStateException(message.toString());
        }
        return file;
    }
}
