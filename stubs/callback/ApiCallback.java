// Stand-in for the maker's server API (stark.common.apis, not served): the answer of a request.
package callback;

public interface ApiCallback<T> {
    void onResult(boolean success, String msg, T data);
}
