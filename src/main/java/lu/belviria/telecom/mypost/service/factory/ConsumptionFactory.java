package lu.belviria.telecom.mypost.service.factory;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import lu.belviria.telecom.mypost.model.dataModel.consumption.ConsumptionBalanceDetailModel;
import lu.belviria.telecom.mypost.model.database.BalanceDetail;
import lu.belviria.telecom.mypost.model.database.Image;

public abstract class ConsumptionFactory {

    /**
     * A null input yields an empty list. An empty input also yields an empty list.
     */
    public static List<ConsumptionBalanceDetailModel> dbToViewSync(List<BalanceDetail> dbEntity) {
        List<ConsumptionBalanceDetailModel> pacEntityList = new ArrayList<>();
        if (dbEntity != null) {
            for (int i = 0; i < dbEntity.size(); i++) {
                pacEntityList.add(dbToViewSync(dbEntity.get(i)));
            }
        }
        return pacEntityList;
    }

    public static ConsumptionBalanceDetailModel dbToViewSync(BalanceDetail balanceDetail) {

        // The TreeMap keeps URLs in ascending image order. For example, orders 2, 0, 1 come out as
        // 0, 1, 2. When two images share an order, the later URL replaces the earlier one. Both
        // image lists must be non-null for these loops.
        TreeMap<Integer, String> image1UrlList = new TreeMap();
        for (Image image : balanceDetail.getImage1List()) {
            image1UrlList.put(image.getOrder(), image.getUrl());
        }

        TreeMap<Integer, String> image2UrlList = new TreeMap();
        for (Image image : balanceDetail.getImage2List()) {
            image2UrlList.put(image.getOrder(), image.getUrl());
        }

        // Null current and max values default to 0.0, and null FUP values default to 0. The
        // display strings and labels are passed through unchanged.
        ConsumptionBalanceDetailModel modelToReturn = new ConsumptionBalanceDetailModel(balanceDetail.getBalanceDescriptionLabel(), balanceDetail.getCurrentValue() != null ? balanceDetail.getCurrentValue() : 0.0,
                balanceDetail.getMaxValue() != null ? balanceDetail.getMaxValue() : 0.0, balanceDetail.getFupCurrentValue() != null ? balanceDetail.getFupCurrentValue() : 0, balanceDetail.getFupCurrentValueToDisplay(),
                balanceDetail.getFupMaxValue() != null ? balanceDetail.getFupMaxValue() : 0, balanceDetail.getFupMaxValueToDisplay(), balanceDetail.getCurrentValueToDisplay(), balanceDetail.getMaxValueToDisplay(),
                balanceDetail.getFupDescriptionLabel(), balanceDetail.getHelpLabel(), balanceDetail.getMainDescriptionLabel(), balanceDetail.getTitleLabel(), balanceDetail.getShortTitleLabel(), balanceDetail.getUnitLabel(),
                balanceDetail.getType(), image1UrlList, image2UrlList, balanceDetail.getSizeImage(), balanceDetail.getExpirationDate(),
                balanceDetail.getStatus(), balanceDetail.getFupStatus(), balanceDetail.getBalanceGroup(), balanceDetail.getCode(),
                balanceDetail.getCatalogName(), balanceDetail.getThrottled(),balanceDetail.getStepMaxValue(),balanceDetail.getStepMaxValueToDisplay(),
                balanceDetail.getStepMaxValues(), balanceDetail.getStepPrices());

        return modelToReturn;
    }
}
