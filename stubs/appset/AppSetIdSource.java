// Stand-in for the Play services AppSetIdClient interface.
package appset;

import tasks.TaskResult;

public interface AppSetIdSource {
    TaskResult getAppSetIdInfo();
}
