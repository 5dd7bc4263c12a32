/*
 * Runnable that, each time it runs, sets the w flag on the given fragment's w0 object to false.
 */
package unnamed;

public final class BiometricResetRunnable implements Runnable {
    public final androidx.biometric.d fragment;

    public BiometricResetRunnable(androidx.biometric.d fragment) {
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.fragment.w0.w = false;
    }
}
