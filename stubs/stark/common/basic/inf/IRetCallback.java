// Stand-in for the maker's framework (stark.common, not served): a callback with one result.
package stark.common.basic.inf;

public interface IRetCallback<T> {
    void onResult(T data);
}
