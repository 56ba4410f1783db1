// Stand-in (plain): the vendor-ID counters that IdentifierClient counts and a TaskRunnable task (which nothing in the app constructs) writes out.
package vms

import android.content.Context

class IdStatistics {
    class Database(val context: Context)

    companion object {
        var oaidQuerySuccess = 0; var oaidQueryFail = 0; var oaidReadSuccess = 0; var oaidReadFail = 0
        var vaidQuerySuccess = 0; var vaidQueryFail = 0; var vaidReadSuccess = 0; var vaidReadFail = 0
        var aaidQuerySuccess = 0; var aaidQueryFail = 0; var aaidReadSuccess = 0; var aaidReadFail = 0
        lateinit var database: Database
        fun buildRecord(stats: IdStatistics, querySuccess: Int, queryFail: Int, readSuccess: Int, readFail: Int) =
            ",,,"
    }
}
