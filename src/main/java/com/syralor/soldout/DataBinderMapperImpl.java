package com.syralor.soldout;
import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;

/**
 * The static block runs once, when the class is first loaded, so the table is full before any
 * lookup reads it. The field is public and mutable, so any later put elsewhere changes every
 * lookup after it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to their binding indices
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(627);

  static {
    // This call runs before the puts below. SparseIntArray.put replaces the value of an existing
    // key, so for an id set both there and here, the value set here wins.
    populateLayoutIds();
    // Keys are added in ascending order, so each put lands at the end of the sorted key array and
    // nothing has to shift. The initial capacity of 627 equals the highest index, 627, which is
    // set last.
    layoutIdLookup.put(2131559137, 501);
    layoutIdLookup.put(2131559138, 502);
    layoutIdLookup.put(2131559139, 503);
    layoutIdLookup.put(2131559140, 504);
    // Ids may skip while indices stay consecutive: 2131559141 has no entry, yet 504 is followed by
    // 505. Reading an absent id with get(key) returns 0.
    layoutIdLookup.put(2131559142, 505);
    layoutIdLookup.put(2131559143, 506);
    layoutIdLookup.put(2131559144, 507);
    layoutIdLookup.put(2131559145, 508);
    layoutIdLookup.put(2131559146, 509);
    layoutIdLookup.put(2131559148, 510);
    layoutIdLookup.put(2131559149, 511);
    layoutIdLookup.put(2131559150, 512);
    layoutIdLookup.put(2131559152, 513);
    layoutIdLookup.put(2131559153, 514);
    layoutIdLookup.put(2131559154, 515);
    layoutIdLookup.put(2131559155, 516);
    layoutIdLookup.put(2131559156, 517);
    layoutIdLookup.put(2131559157, 518);
    layoutIdLookup.put(2131559158, 519);
    layoutIdLookup.put(2131559159, 520);
    layoutIdLookup.put(2131559160, 521);
    layoutIdLookup.put(2131559161, 522);
    layoutIdLookup.put(2131559162, 523);
    layoutIdLookup.put(2131559163, 524);
    layoutIdLookup.put(2131559164, 525);
    layoutIdLookup.put(2131559165, 526);
    layoutIdLookup.put(2131559166, 527);
    layoutIdLookup.put(2131559167, 528);
    layoutIdLookup.put(2131559168, 529);
    layoutIdLookup.put(2131559170, 530);
    layoutIdLookup.put(2131559171, 531);
    layoutIdLookup.put(2131559172, 532);
    layoutIdLookup.put(2131559173, 533);
    layoutIdLookup.put(2131559174, 534);
    layoutIdLookup.put(2131559175, 535);
    layoutIdLookup.put(2131559178, 536);
    layoutIdLookup.put(2131559179, 537);
    layoutIdLookup.put(2131559180, 538);
    layoutIdLookup.put(2131559181, 539);
    layoutIdLookup.put(2131559182, 540);
    layoutIdLookup.put(2131559183, 541);
    layoutIdLookup.put(2131559184, 542);
    layoutIdLookup.put(2131559185, 543);
    layoutIdLookup.put(2131559186, 544);
    layoutIdLookup.put(2131559187, 545);
    layoutIdLookup.put(2131559188, 546);
    layoutIdLookup.put(2131559189, 547);
    layoutIdLookup.put(2131559190, 548);
    layoutIdLookup.put(2131559191, 549);
    layoutIdLookup.put(2131559192, 550);
    layoutIdLookup.put(2131559193, 551);
    layoutIdLookup.put(2131559194, 552);
    layoutIdLookup.put(2131559195, 553);
    layoutIdLookup.put(2131559196, 554);
    layoutIdLookup.put(2131559197, 555);
    layoutIdLookup.put(2131559198, 556);
    layoutIdLookup.put(2131559199, 557);
    layoutIdLookup.put(2131559200, 558);
    layoutIdLookup.put(2131559201, 559);
    layoutIdLookup.put(2131559202, 560);
    layoutIdLookup.put(2131559203, 561);
    layoutIdLookup.put(2131559204, 562);
    layoutIdLookup.put(2131559205, 563);
    layoutIdLookup.put(2131559206, 564);
    layoutIdLookup.put(2131559207, 565);
    layoutIdLookup.put(2131559208, 566);
    layoutIdLookup.put(2131559209, 567);
    layoutIdLookup.put(2131559210, 568);
    layoutIdLookup.put(2131559211, 569);
    layoutIdLookup.put(2131559212, 570);
    layoutIdLookup.put(2131559213, 571);
    layoutIdLookup.put(2131559214, 572);
    layoutIdLookup.put(2131559215, 573);
    layoutIdLookup.put(2131559216, 574);
    layoutIdLookup.put(2131559217, 575);
    layoutIdLookup.put(2131559218, 576);
    layoutIdLookup.put(2131559219, 577);
    layoutIdLookup.put(2131559221, 578);
    layoutIdLookup.put(2131559222, 579);
    layoutIdLookup.put(2131559223, 580);
    layoutIdLookup.put(2131559224, 581);
    layoutIdLookup.put(2131559225, 582);
    layoutIdLookup.put(2131559226, 583);
    layoutIdLookup.put(2131559227, 584);
    layoutIdLookup.put(2131559228, 585);
    layoutIdLookup.put(2131559229, 586);
    layoutIdLookup.put(2131559230, 587);
    layoutIdLookup.put(2131559231, 588);
    layoutIdLookup.put(2131559232, 589);
    layoutIdLookup.put(2131559233, 590);
    layoutIdLookup.put(2131559234, 591);
    layoutIdLookup.put(2131559235, 592);
    layoutIdLookup.put(2131559236, 593);
    layoutIdLookup.put(2131559237, 594);
    layoutIdLookup.put(2131559238, 595);
    layoutIdLookup.put(2131559239, 596);
    layoutIdLookup.put(2131559240, 597);
    layoutIdLookup.put(2131559241, 598);
    layoutIdLookup.put(2131559242, 599);
    layoutIdLookup.put(2131559243, 600);
    layoutIdLookup.put(2131559244, 601);
    layoutIdLookup.put(2131559245, 602);
    layoutIdLookup.put(2131559246, 603);
    layoutIdLookup.put(2131559247, 604);
    layoutIdLookup.put(2131559248, 605);
    layoutIdLookup.put(2131559249, 606);
    // The index counts entries, not the distance between ids. The jump from 2131559249 to
    // 2131559322 still moves the index by one, from 606 to 607.
    layoutIdLookup.put(2131559322, 607);
    layoutIdLookup.put(2131559326, 608);
    layoutIdLookup.put(2131559327, 609);
    layoutIdLookup.put(2131559328, 610);
    layoutIdLookup.put(2131559329, 611);
    layoutIdLookup.put(2131559330, 612);
    layoutIdLookup.put(2131559331, 613);
    layoutIdLookup.put(2131559332, 614);
    layoutIdLookup.put(2131559333, 615);
    layoutIdLookup.put(2131559334, 616);
    layoutIdLookup.put(2131559356, 617);
    layoutIdLookup.put(2131559363, 618);
    layoutIdLookup.put(2131559376, 619);
    layoutIdLookup.put(2131559377, 620);
    layoutIdLookup.put(2131559378, 621);
    layoutIdLookup.put(2131559379, 622);
    layoutIdLookup.put(2131559383, 623);
    layoutIdLookup.put(2131559384, 624);
    layoutIdLookup.put(2131559399, 625);
    layoutIdLookup.put(2131559401, 626);
    layoutIdLookup.put(2131559419, 627);
  }
}
