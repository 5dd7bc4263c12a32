/*
 * Immutable outcome value: a success flag plus an optional message and cause.
 */
package unnamed;

public class Result
{

    public Result(boolean flag, String s, Exception exception)
    {
        success = flag;
        message = s;
        error = exception;
    }

    public static Result failure(String s)
    {
        return new Result(false, s, null);
    }

    public static Result failureWithException(String s, Exception exception)
    {
        return new Result(false, s, exception);
    }

    public String getMessage()
    {
        return message;
    }

    /**
     * One shared SUCCESS instance carries no message or error; failure builds a new Result on each
     * call with a null error.
     */
    public static final Result SUCCESS = new Result(true, null, null);
    public final boolean success;
    public final String message;
    public final Throwable error;

}
