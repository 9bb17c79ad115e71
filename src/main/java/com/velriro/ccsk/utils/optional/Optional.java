/*
 * Optional container where a null value means empty, and each method checks isEmpty or isPresent
 * before touching the value. filter and map return a new empty Optional when empty. map wraps
 * whatever the function returns, so a null result also yields empty.
 */
package com.velriro.ccsk.utils.optional;

public class Optional<T>
{
    private final T value;

    public Optional(T value)
    {this.value = value;}

    public static <T> Optional<T> of(final T value)
    {return new Optional<>(value);}

    public <R> Optional<R> empty() {return new Optional<>(null);}

    public Optional<T> filter(final Predicate<T> predicate)
    {return isEmpty() ? empty() : predicate.test(value) ? this : empty();}

    public T get()
    {return value;}

    public T getElse(final T other)
    {return isPresent() ? value : other;}

    public T getElse(final Supplier<T> other)
    {return isPresent() ? value : other.get();}

    public void ifPresent(final Consumer<T> consumer)
    {
        if (isPresent())
            consumer.accept(value);
    }

    /**
     * Calls the consumer in both cases, passing other when the value is null.
     */
    public void ifPresentElse(final Consumer<T> consumer, final T other){consumer.accept(isPresent() ? value : other);}

    public boolean isEmpty() {return value == null;}

    public boolean isPresent() {return value != null;}

    public <R> Optional<R> map(final Function<T, R> function)
    {return isEmpty() ? empty() : new Optional<>(function.apply(value));}

}
