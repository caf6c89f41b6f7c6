// Stand-in for the PAG animation library: a composition with a play position.
package org.libpag;

public class PAGComposition {
    private long currentTime;

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long time) {
        currentTime = time;
    }
}
