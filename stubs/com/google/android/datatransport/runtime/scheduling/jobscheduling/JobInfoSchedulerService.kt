// Stand-in for datatransport's JobInfoSchedulerService, with its obfuscated member names: the jobs it finished.
package com.google.android.datatransport.runtime.scheduling.jobscheduling

import android.app.job.JobParameters

class JobInfoSchedulerService {
    val finished = mutableListOf<Pair<JobParameters, Boolean>>()

    fun jobFinished(parameters: JobParameters, reschedule: Boolean) {
        // In this stub the pair is only recorded, while JobService.jobFinished tells the system
        // that the job is done.
        finished.add(parameters to reschedule)
    }

    companion object {
        /** The class's shared state the job reads; none here. */
        @JvmField
        var t: Any? = null
    }
}
