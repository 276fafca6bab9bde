// Stand-in for the maker's server API (stark.common.apis, not served): one joke.
package stark.common.apis.base;

public class JokeBean {
    private final String content;

    public JokeBean(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
