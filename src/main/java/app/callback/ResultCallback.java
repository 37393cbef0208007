/*
 * Declares a single-method sink that receives one untyped object.
 */
package app.callback;

public interface ResultCallback {

     void accept(Object ob);
}
