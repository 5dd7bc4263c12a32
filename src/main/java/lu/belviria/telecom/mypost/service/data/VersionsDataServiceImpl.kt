package lu.belviria.telecom.mypost.service.data

import lu.belviria.telecom.mypost.service.network.VersionsApiService

class VersionsDataServiceImpl(
    private val apiService: VersionsApiService,
) : AbstractDataServiceImpl(), VersionsDataService {

    override suspend fun isValidAppVersion(): Boolean =
        try {
            // Only an exact, case-sensitive "SUPPORTED" counts as valid; any other status returns
            // false.
            apiService.validateAppVersion().status == "SUPPORTED"
        } catch (e: Exception) {
            // A failed check does not block the app
            true
        }
}
