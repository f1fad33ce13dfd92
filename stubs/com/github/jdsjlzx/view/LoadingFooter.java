// Stand-in for LRecyclerView (com.github.jdsjlzx), which no registry here serves: the states of
// the load-more footer, of which the app names only Normal (idle).
package com.github.jdsjlzx.view;

public class LoadingFooter {

    public enum State {
        Normal
    }

    private LoadingFooter() {
    }
}
