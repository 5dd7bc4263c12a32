package lu.belviria.telecom.mypost.service.data;

import lu.belviria.telecom.mypost.service.AbstractService;

import unnamed.rb0;

public interface VersionsDataService extends AbstractService {

    /**
     * The Boolean result arrives through the continuation; the declared return type is Object.
     */
    Object isValidAppVersion(rb0<? super Boolean> continuation);
}
