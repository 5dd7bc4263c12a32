/*
 * Models an operation's state as a Result. InProgress and Success carry no data and are shared
 * through the two interface constants, while each Failure holds its own Throwable.
 */
package unnamed;

import android.annotation.SuppressLint;

public interface ResultState {
    @SuppressLint("SyntheticAccessor")
    Result.Success successState = new Result.Success();
    @SuppressLint("SyntheticAccessor")
    Result.InProgress inProgressState = new Result.InProgress();

    abstract class Result {

        public static final class InProgress extends Result {
            @Override
            public final String toString() {
                return "IN_PROGRESS";
            }
        }

        public static final class Success extends Result {

            @Override
            public final String toString() {
                return "SUCCESS";
            }
        }

        public static final class Failure extends Result {
            public final Throwable error;

            public Failure(Throwable error) {
                this.error = error;
            }

            @Override
            public final String toString() {
                // Calls getMessage on error, so error must be non-null here; a null message prints
                // as null.
                return String.format("FAILURE (%s)", error.getMessage());
            }
        }
    }
}
