// The continuation the parts example hands to a suspend call it makes (Kotlin cannot extend wb.c_2): keeps the result.
package parts;

public final class EditContinuation extends wb.c_2 {
    public Object result;

    public EditContinuation() {
        super(null);
    }

    @Override
    public Object f(Object result) {
        this.result = result;
        return result;
    }
}
