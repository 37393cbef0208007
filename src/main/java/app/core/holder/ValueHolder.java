/*
 * A generic contract to read and replace one value of type T.
 */
package app.core.holder;

public abstract interface ValueHolder<T>
{
  public abstract T getValue();

  public abstract void setValue(T paramT);
}
