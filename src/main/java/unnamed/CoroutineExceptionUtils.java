package unnamed;

/**
 * Handler failures are caught here too, so an exception can only reach the uncaught handler, never
 * escape to the caller.
 */
public final class CoroutineExceptionUtils {
   
   // Hands the exception to the context's handler; falls back to the uncaught handler if there is none or it fails.
   public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
      try {
         ExceptionHandler coroutineExceptionHandler = context.get(ExceptionHandler.Key.KEY);
         if (coroutineExceptionHandler != null) {
            coroutineExceptionHandler.handleException(context, exception);
            return;
         }
      } catch (Throwable handlerException) {
         // If the handler rethrew the same exception it goes on unchanged; otherwise the handler's
         // failure becomes the cause and the original is kept as suppressed.
         if (exception != handlerException) {
            RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
            ThrowableUtils.addSuppressed(runtimeException, exception);
            exception = runtimeException;
         }

         UriUtils.handleUncaughtException(context, exception);
         return;
      }

      UriUtils.handleUncaughtException(context, exception);
   }
}
