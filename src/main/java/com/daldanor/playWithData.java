/*
 * Keeps a score list in the record store named TempleRunner, where each record is a name and a
 * score joined by MyConstant.delimiter. The constructor fills a new store with ten "player"/"0"
 * records and one "sound" record. loadData reads up to ten records into myrecord starting at index
 * 1, sortData orders them by score, and loadData writes them back under the same IDs.
 */
package com.daldanor;

import javax.microedition.rms.RecordStore;

public class playWithData {

	private RecordStore rs;
	private String RMSname = "TempleRunner";
	/**
	 * Index 0 is unused, so indices 1 to 19 hold records, which matches sortData's cap of 19.
	 */
	public myRecord[] myrecord = new myRecord[20];
	public int total = 0;

	public playWithData() {

		try {
			rs = RecordStore.openRecordStore(RMSname, true);
			// In a new store the next ID is 1, so the loop adds records 1 to 10, and the check
			// below then adds "sound" as record 11.
			if (rs.getNextRecordID() < 10) {
				for (int i = rs.getNextRecordID(); i <= 10; i++) {
					System.out.println("line 28 " + i);
					saveData("player", "0");
				}

			}
			if (rs.getNextRecordID() <= 11) {
				saveData("sound", "0");
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void saveData(String name, String score) {

		// A name over 10 characters keeps only its first 9, so a 12-character name is stored with
		// 9.
		if (name.length() > 10) {

			name = name.substring(0, 9);

		}
		String data = name + MyConstant.delimiter + score;
		byte[] dataArray = data.getBytes();

		try {

			int rNo = rs.addRecord(dataArray, 0, dataArray.length);
			System.out.println("id =" + rNo);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Overwrites record i instead of adding one, and does not shorten the name.
	 */
	public void saveData(String name, String score, int i) {

		String data = name + MyConstant.delimiter + score;
		byte[] dataArray = data.getBytes();

		try {

			rs.setRecord(i, dataArray, 0, dataArray.length);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void loadData() {

		try {
			int totalRecords = 0;
			totalRecords = rs.getNextRecordID();
			// The cap keeps ID 11 and later out of myrecord.
			if (totalRecords >= 10) {
				totalRecords = 10;
			}

			for (int i = 1; i <= totalRecords; i++) {
				// total grows by one per record read and becomes sortData's last index.
				total++;
				byte[] data = rs.getRecord(i);
				myrecord[i] = new myRecord(new String(data));
			}
			System.out.println("total record = " + totalRecords);
			if (totalRecords > 1) {
				sortData();
				for (int i = 1; i <= totalRecords; i++) {
					saveData(myrecord[i].name, myrecord[i].score, i);

				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void sortData() {
		System.out.println("total = " + total);

		if (total > 19) {
			total = 19;
		}

		try {
			int i, j;
			int sc, sc1;

			// sort records by score, highest first
			for (i = 1; i <= total; i++) {
				for (j = i; j <= total; j++) {
					// A score that is not a number throws NumberFormatException, which the catch
					// prints, leaving the list partly sorted.
					sc = Integer.parseInt(myrecord[i].score);
					sc1 = Integer.parseInt(myrecord[j].score);
					if (sc1 > sc) {
						String name = myrecord[i].name;
						String score = myrecord[i].score;

						myrecord[i].name = myrecord[j].name;
						myrecord[i].score = myrecord[j].score;

						myrecord[j].name = name;
						myrecord[j].score = score;

					}

				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
